/*
 * Tests SettingsActivity under Robolectric against the "APPLICATION" shared preferences, and
 * checks that SurahActivity reads the same values. Each test commits preferences, opens the screen
 * through open(), then clicks controls and checks three things: the stored values, what the screen
 * shows, and how it closes. Posted work runs only when idle() moves the main looper's clock. So
 * the deferred close is checked after 150 ms and the panel animations after 350 ms. RecordingAd
 * subclasses InterstitialAd so a test can see which activity an ad was shown over.
 */
package com.belvifen.coran.quranfrench.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.quran.database.QuranDatabase;
import com.belvifen.coran.quranfrench.Idle;
import com.belvifen.coran.quranfrench.R;
import databinding.ActivitySettingsBinding;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen, and a reader that follows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static Application ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Uses the same file name and private mode the screens read, so values committed here before
     * open() decide what a screen starts with; commit() writes at once, before the activity is
     * built.
     */
    private static SharedPreferences prefs() {
        return ctx().getSharedPreferences("APPLICATION", Context.MODE_PRIVATE);
    }

    /**
     * setup() takes the activity through create, start and resume; idle(0) then runs main-looper
     * tasks already due without moving the clock, so delayed work such as the timed close stays
     * pending.
     */
    private static SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Moves the main looper's clock forward by ms, running every task that falls due on the way.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The OK result is set at once but finishing is deferred: the first isFinishing() check proves
     * the delay, and the screen must end within 150 ms of clock.
     */
    private static void assertClosesWithResult(SettingsActivity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());
        idle(150);
        assertTrue(activity.isFinishing());
    }

    /**
     * Joins the indexes of the visible checks: only the third visible gives "2", none gives "",
     * and two visible would give e.g. "02", so one equality also rules out extra checks.
     */
    private static String shownChecks(ActivitySettingsBinding b) {
        View[] checks = {b.colorZeroCheck, b.colorOneCheck, b.colorTwoCheck};
        String shown = "";
        for (int i = 0; i < 3; i++) {
            shown += checks[i].getVisibility() == View.VISIBLE ? i : "";
        }
        return shown;
    }

    /**
     * Overrides InterstitialAd's empty show() to remember the activity; shown stays null until
     * show() is called.
     */
    private static final class RecordingAd extends InterstitialAd {
        Activity shown;

        @Override
        public void show(Activity activity) {
            shown = activity;
        }
    }

    @Test
    public void opensInStoredThemeShowingStoredValues() {
        prefs().edit().putBoolean("DARK_THEME", true).putInt("PRIMARY_COLOR", 2).putBoolean("ARABIC_TYPE", false)
                .putInt("TRANSLATION", 0).putBoolean("TRANSLITERATION", false).putFloat("FONT_SIZE", 20f).commit();
        SettingsActivity activity = open();
        ActivitySettingsBinding b = activity.binding;
        // DARK_THEME true with PRIMARY_COLOR 2 must select Theme_Quran_Dark_Purple as the
        // activity's theme.
        assertEquals(R.style.Theme_Quran_Dark_Purple, (int) shadowOf(activity).callGetThemeResId());
        assertTrue(b.darkThemeSwitch.isChecked());
        assertEquals("2", shownChecks(b));
        assertEquals(R.id.nashkh_typeface, b.arabicTypeGroup.getCheckedChipId());
        assertFalse(b.translationSwitch.isChecked());
        // TRANSLATION 0 leaves the switch off and the section at state 0, the closed state in the
        // arrow test.
        assertEquals(0, b.translationSection.state);
        assertFalse(b.transliterationSwitch.isChecked());
        assertEquals("20sp", b.fontSizeText.getText().toString());
        assertEquals(2, b.fontSizeSeekBar.getProgress());
    }

    @Test
    public void unknownColourSchemeKeepsManifestThemeAndShowsNoCheck() {
        // 7 matches no scheme, so the manifest's theme stays and no colour check is visible.
        prefs().edit().putInt("PRIMARY_COLOR", 7).commit();
        SettingsActivity activity = open();
        assertEquals(R.style.Theme_Quran_Light_Green, (int) shadowOf(activity).callGetThemeResId());
        assertEquals("", shownChecks(activity.binding));
    }

    @Test
    public void darkThemeSwitchStoresAndClosesWithResult() {
        SettingsActivity activity = open();
        activity.binding.darkThemeSwitch.performClick();
        assertTrue(prefs().getBoolean("DARK_THEME", false));
        assertClosesWithResult(activity);
    }

    @Test
    public void colourButtonsStoreTheirSchemeAndCloseWithResult() {
        // PRIMARY_COLOR is reset to 7 before each opening, so no scheme or check from the previous
        // turn is already set when the button is clicked.
        for (int scheme = 0; scheme < 3; scheme++) {
            prefs().edit().putInt("PRIMARY_COLOR", 7).commit();
            SettingsActivity activity = open();
            View[] buttons = {activity.binding.colorZeroButton, activity.binding.colorOneButton, activity.binding.colorTwoButton};
            buttons[scheme].performClick();
            assertEquals(scheme, prefs().getInt("PRIMARY_COLOR", -1));
            assertClosesWithResult(activity);
        }
    }

    @Test
    public void controlsStoreTheirValuesAndLabelsShowSizes() {
        ActivitySettingsBinding b = open().binding;
        b.arabicTypeGroup.findViewById(R.id.nashkh_typeface).performClick();
        assertFalse(prefs().getBoolean("ARABIC_TYPE", true));
        b.arabicTypeGroup.findViewById(R.id.chip_uthmani).performClick();
        assertTrue(prefs().getBoolean("ARABIC_TYPE", false));
        // With TRANSLATION unset the switch starts on, so the first click turns translation off
        // and stores 0; 350 ms lets the section collapse before its state is read.
        b.translationSwitch.performClick();
        idle(350);
        assertEquals(0, prefs().getInt("TRANSLATION", 3));
        assertEquals(0, b.translationSection.state);
        b.translationSwitch.performClick();
        idle(350);
        // Turning it back on stores 3, expands the section to state 3 and checks the Turkish chip.
        assertEquals(3, prefs().getInt("TRANSLATION", 0));
        assertEquals(3, b.translationSection.state);
        assertEquals(R.id.chip_turkish, b.translationGroup.getCheckedChipId());
        // Clicking the already checked chip clears it and stores 0, as turning the switch off
        // does; a second click stores 3 again.
        b.translationGroup.findViewById(R.id.chip_turkish).performClick();
        assertEquals(0, prefs().getInt("TRANSLATION", 3));
        b.translationGroup.findViewById(R.id.chip_turkish).performClick();
        assertEquals(3, prefs().getInt("TRANSLATION", 0));
        b.transliterationSwitch.performClick();
        assertFalse(prefs().getBoolean("TRANSLITERATION", true));
        // setProgress fires the listeners at once, so no idle is needed; all three bars map
        // progress to 16 + 2 × progress sp, e.g. 5 → 26, 0 → 16, 3 → 22, and 2 → 20 in the first
        // test.
        b.fontSizeSeekBar.setProgress(5);
        b.transliterationSizeSeekBar.setProgress(0);
        b.translationSizeSeekBar.setProgress(3);
        assertEquals(26f, prefs().getFloat("FONT_SIZE", 0), 0);
        assertEquals(16f, prefs().getFloat("TRANSLITERATION_FONT_SIZE", 0), 0);
        assertEquals(22f, prefs().getFloat("TRANSLATION_FONT_SIZE", 0), 0);
        assertEquals("26sp 16sp 22sp", b.fontSizeText.getText() + " " + b.transliterationSizeText.getText() + " " + b.translationSizeText.getText());
    }

    @Test
    public void surahReaderFollowsTheSettings() {
        // These are the values the controls test stores, so the reader must apply what the screen
        // writes: simple Arabic type, no transliteration or translation, and sizes of 26, 16 and
        // 22 sp.
        prefs().edit().putBoolean("ARABIC_TYPE", false).putBoolean("TRANSLITERATION", false).putInt("TRANSLATION", 0)
                .putFloat("FONT_SIZE", 26f).putFloat("TRANSLITERATION_FONT_SIZE", 16f).putFloat("TRANSLATION_FONT_SIZE", 22f).commit();
        Intent intent = new Intent(ctx(), SurahActivity.class).putExtra("SURAH_INDEX", 0);
        SurahActivity reader = Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
        RecyclerView list = reader.findViewById(R.id.surah_recycler_view);
        // Row 0 is the surah header, so the first verse is row 1; it is awaited because it need
        // not be bound when setup() returns.
        Idle.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        View verse = list.findViewHolderForAdapterPosition(1).itemView;
        TextView arabic = verse.findViewById(R.id.arabic_text), transliteration = verse.findViewById(R.id.transliteration_text), translation = verse.findViewById(R.id.translation_text);
        // ARABIC_TYPE false shows the verse's arabicSimple text, which this line reads straight
        // from the database.
        assertEquals(new QuranDatabase(reader, 0).getVerse(1).arabicSimple, arabic.getText().toString());
        assertEquals(View.GONE, transliteration.getVisibility());
        assertEquals(View.GONE, translation.getVisibility());
        // getTextSize() is in pixels, so expected sizes are scaled by the pixel size of 1 sp; the
        // hidden views must still carry their sizes.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, reader.getResources().getDisplayMetrics());
        assertEquals(26 * sp, arabic.getTextSize(), 0.01);
        assertEquals(16 * sp, transliteration.getTextSize(), 0.01);
        assertEquals(22 * sp, translation.getTextSize(), 0.01);
    }

    @Test
    public void arrowOpensAndClosesTheFontPanel() {
        ActivitySettingsBinding b = open().binding;
        b.fontSizeArrow.performClick();
        // 350 ms covers the animation: opening ends at state 3 with the arrow turned 180 degrees,
        // and closing returns both to 0.
        idle(350);
        assertEquals(3, b.fontSizeExpandable.state);
        assertEquals(180f, b.fontSizeArrow.getRotation(), 0);
        b.fontSizeArrow.performClick();
        idle(350);
        assertEquals(0, b.fontSizeExpandable.state);
        assertEquals(0f, b.fontSizeArrow.getRotation(), 0);
    }

    @Test
    public void helpRowOpensAnEmailChooser() {
        open().binding.settingsRow.performClick();
        // Robolectric records the started intent instead of launching it; only the chooser
        // wrapper, the SENDTO action and the mailto scheme are checked.
        Intent chooser = shadowOf(ctx()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void closeAndBackEndTheScreenShowingALoadedInterstitial() {
        // way 0 is the close icon with no ad, way 1 the close icon with an ad, way 2 a back press
        // with an ad; each must finish at once, with no idle.
        for (int way = 0; way < 3; way++) {
            SettingsActivity activity = open();
            RecordingAd ad = new RecordingAd();
            // The field is set by hand because InterstitialAd.load only ever reports a failure.
            activity.interstitialAd = way == 0 ? null : ad;
            if (way == 2) {
                activity.onBackPressed();
            } else {
                activity.binding.actionIcon.performClick();
            }
            assertSame(way == 0 ? null : activity, ad.shown);
            assertTrue(activity.isFinishing());
        }
    }
}
