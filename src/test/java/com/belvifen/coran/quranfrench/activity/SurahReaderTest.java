/*
 * Tests the surah reader under Robolectric: opening it from the main list, switching tabs, the
 * bookmark toggle, sharing, and recreation while a load is blocked. Pages are SurahHeaderFragments
 * in a ViewPager whose positions run backwards, 113 − index, so surah 0 sits at 113 and surah 1 at
 * 112. page() waits until the fragment for a 0-based surah shows a list with more than one
 * laid-out row. view() and text() then read from bound rows, where row 0 is the surah header and
 * row n is verse n.
 */
package com.belvifen.coran.quranfrench.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.database.QuranDatabase;
import app.quran.reader.SurahHeaderFragment;

import com.belvifen.coran.quranfrench.Idle;
import com.belvifen.coran.quranfrench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A fixed 400 × 800 dp screen gives the same layout, and so the same set of bound rows, on every
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class SurahReaderTest {
    /**
     * Expected Arabic of the first verse of surah 0, compared as is in the row and in the shared
     * text.
     */
    private static final String ARABIC_1 = "\u0628\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
    private static final String TRANSLATION_1 = "Au nom d'Allah, le Tout Miséricordieux, le Très Miséricordieux";

    private static SurahActivity openSurah(int surahIndex) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurahActivity.class).putExtra("SURAH_INDEX", surahIndex).putExtra("VERSE", 0);
        return Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
    }

    // The shown page of a 0-based surah, once its loader has filled it.
    private static RecyclerView page(SurahActivity activity, int surahIndex) {
        // A one-slot array lets the lambda hand the list out, since captured locals must be
        // effectively final.
        RecyclerView[] found = new RecyclerView[1];
        Idle.until(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Several pages can exist at once, so the match is by surahIndex; a fragment's
                // view can still be null before it is created.
                if (fragment instanceof SurahHeaderFragment && ((SurahHeaderFragment) fragment).surahIndex == surahIndex && fragment.getView() != null) {
                    found[0] = fragment.getView().findViewById(R.id.surah_recycler_view);
                    // More than one child means the header and at least one verse row are laid
                    // out; an unfilled matching page makes this pass return false and wait.
                    return found[0].getAdapter() != null && found[0].getChildCount() > 1;
                }
            }
            return false;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static <T> T view(RecyclerView list, int row, int id) {
        // The row must be laid out, since findViewHolderForAdapterPosition gives null otherwise
        // and this line then throws.
        return (T) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) view(list, row, id)).getText().toString();
    }

    @Test
    public void tappingAlFatihaInTheSurahListOpensItsPage() {
        QuranMainActivity main = Robolectric.buildActivity(QuranMainActivity.class).setup().get();
        RecyclerView surahs = main.findViewById(R.id.surah_recycler_view);
        Idle.until(() -> surahs.getAdapter().getItemCount() == 114 && surahs.getChildCount() > 0);
        surahs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only starts an intent, which Robolectric records, so the reader is built from
        // that intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        SurahActivity activity = Robolectric.buildActivity(SurahActivity.class, started).setup().get();
        // Surah 0 sits at position 113 of the reversed pager.
        assertEquals(113, activity.binding.viewPager.getCurrentItem());
        RecyclerView list = page(activity, 0);
        // 8 items are the header plus the 7 verses in the subtitle.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("L'ouverture", text(list, 0, R.id.surah_name));
        assertEquals("الفاتحة", text(list, 0, R.id.header_name));
        assertEquals("Meccan   |   7  verses", text(list, 0, R.id.header_subtitle));
        assertEquals("1", text(list, 1, R.id.ayah_number));
        assertEquals(ARABIC_1, text(list, 1, R.id.arabic_text));
        assertEquals("Bismi Allahi alrrahmani alrraheemi", text(list, 1, R.id.transliteration_text));
        assertEquals(TRANSLATION_1, text(list, 1, R.id.translation_text));
    }

    @Test
    public void selectingAnotherTabShowsAndStoresThatSurah() {
        SurahActivity activity = openSurah(0);
        page(activity, 0);
        // Tab 112 is surah 1; selecting it stores the surah's name and its 0-based number 1.
        activity.binding.tabs.getTabAt(112).select();
        assertEquals(112, activity.binding.viewPager.getCurrentItem());
        RecyclerView list = page(activity, 1);
        assertEquals("La vache", text(list, 0, R.id.surah_name));
        assertEquals("البقرة", text(list, 0, R.id.header_name));
        assertEquals("Medinan   |   286  verses", text(list, 0, R.id.header_subtitle));
        assertEquals("Al-Baqarah", activity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getString("SURAH_NAME", null));
        assertEquals(1, activity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("SURAH_NO", -1));
    }

    @Test
    public void bookmarkIconFlipsAndStoresTheFlag() {
        SurahActivity activity = openSurah(0);
        RecyclerView list = page(activity, 0);
        ImageView icon = view(list, 1, R.id.bookmark_icon);
        // getCreatedFromResId identifies which drawable the icon currently shows.
        assertEquals(R.drawable.bookmark_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.drawable.bookmark_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A fresh QuranDatabase reads the stored flag, "T" when set and "F" when cleared.
        assertEquals("T", new QuranDatabase(activity, 0).getVerse(1).bookmark);
        icon.performClick();
        assertEquals(R.drawable.bookmark_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("F", new QuranDatabase(activity, 0).getVerse(1).bookmark);
    }

    @Test
    public void shareSendsTheVerseTextToAChooser() {
        SurahActivity activity = openSurah(0);
        RecyclerView list = page(activity, 0);
        ((ImageView) view(list, 1, R.id.share_icon)).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Surah: Al-Fatihah, Ayat: 1\n\n" + ARABIC_1 + "\n\nMeaning :  " + TRANSLATION_1, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void recreatedReaderShowsItsSurahAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurahActivity.class).putExtra("SURAH_INDEX", 0);
        // While this thread holds the database, the first page's query waits until its activity is gone.
        SQLiteDatabase db = new QuranDatabase(RuntimeEnvironment.getApplication(), 0).getWritableDatabase();
        // The open transaction keeps the database held by this thread until endTransaction.
        db.beginTransaction();
        ActivityController<SurahActivity> controller = Robolectric.buildActivity(SurahActivity.class, intent).setup();
        SurahHeaderFragment first = (SurahHeaderFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The first page stays at one entry while the blocked query cannot deliver.
        Idle.until(() -> first.verses.size() == 1);
        // Recreating destroys the activity while the first page's load is still pending.
        controller.recreate();
        // Ends the transaction and waits for the old page to set its header adapter; a null result
        // from Idle.thrownUntil is expected, so the late load into a page whose activity is gone
        // must not fail.
        assertNull(Idle.thrownUntil(db::endTransaction, () -> first.headerAdapter != null));
        assertEquals("L'ouverture", text(page(controller.get(), 0), 0, R.id.surah_name));
    }
}
