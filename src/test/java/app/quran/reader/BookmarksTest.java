/*
 * Robolectric tests for the bookmarks tab of QuranMainActivity. Each test marks verses, either
 * directly through QuranDatabase or with a reader's bookmark icon, then selects tab 2. It waits
 * through Idle.until for the tab's list and empty view to agree before checking rows, stored flags
 * and started intents. The db field and the activities open the database on the same application
 * context, so flags written on one side are read on the other. surahPage finds a SurahActivity
 * page by its surahIndex and waits for its verses, so tests can click rows inside the reader.
 */
package app.quran.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.database.QuranDatabase;
import app.quran.model.Verse;

import com.belvifen.coran.quranfrench.Idle;
import com.belvifen.coran.quranfrench.R;
import com.belvifen.coran.quranfrench.activity.QuranMainActivity;
import com.belvifen.coran.quranfrench.activity.SurahActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The bookmarks tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * The Robolectric application, shared by the test's database and every activity the tests
     * build.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opened on the same context as the activities, so flags set here are what the tab loads, and
     * flags the icons write can be read back here.
     */
    private final QuranDatabase db = new QuranDatabase(context, 0);

    /**
     * Loads the verse by row id and stores the flag "T" for it; the Verse is returned so tests can
     * check its surah, ayah and texts.
     */
    private Verse bookmark(int id) {
        Verse verse = db.getVerse(id);
        db.setBookmark(verse, "T");
        return verse;
    }

    /** Shows the bookmarks tab and waits until it has loaded the given number of rows. */
    private static RecyclerView bookmarksTab(QuranMainActivity main, int rows) {
        // Tab index 2 is the bookmarks tab; selecting it brings up the fragment whose list and
        // empty view shown looks up.
        main.binding.tabs.getTabAt(2).select();
        return shown(main, rows);
    }

    private static RecyclerView shown(QuranMainActivity main, int rows) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View empty = main.findViewById(R.id.text_empty);
        // All three must hold together because the item count can change before layout or before
        // the empty view is updated. With rows 0 there must be no children and the empty text must
        // be VISIBLE; otherwise it must be GONE.
        Idle.until(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows
                && empty.getVisibility() == (rows == 0 ? View.VISIBLE : View.GONE));
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Throws when the position has no view holder, so call it only after shown or surahPage
        // has waited for layout.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The RecyclerView of the SurahActivity page for a 0-based surah, once its verses are in. */
    private static RecyclerView surahPage(SurahActivity reader, int surahIndex) {
        // A one-element array lets the polling lambda hand back the list it finds, since a lambda
        // can only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        Idle.until(() -> {
            for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
                // A fragment can be in the manager while it has no view, so only a page for the
                // requested surah with a live binding counts.
                if (f instanceof SurahHeaderFragment && ((SurahHeaderFragment) f).surahIndex == surahIndex
                        && ((SurahHeaderFragment) f).binding != null) {
                    list[0] = ((SurahHeaderFragment) f).binding.recyclerView;
                }
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void bookmarkSetInReaderAppearsWhenTabIsShownAgain() {
        // The main screen first shows an empty tab and is then paused and stopped, so the bookmark
        // added later can appear only if the tab reloads on restart.
        ActivityController<QuranMainActivity> main = Robolectric.buildActivity(QuranMainActivity.class).setup();
        bookmarksTab(main.get(), 0);
        main.pause().stop();

        // SURAH_INDEX is 0-based, so 0 opens Al-Fatihah.
        Intent open = new Intent(context, SurahActivity.class).putExtra("SURAH_INDEX", 0);
        RecyclerView verses = surahPage(Robolectric.buildActivity(SurahActivity.class, open).setup().get(), 0);
        // Position 1 is the first verse row; the tab later shows it as ayah 1 of Al-Fatihah.
        row(verses, 1).findViewById(R.id.bookmark_icon).performClick();

        main.restart().resume();
        View shown = row(shown(main.get(), 1), 0);
        assertEquals("1", text(shown, R.id.ayah_number));
        assertEquals("Al-Fatihah", text(shown, R.id.surah_name_text));
    }

    @Test
    public void removeTakesRowAwayAndClearsFlag() {
        // Ids 1 and 8 are listed in that order. Once the first row is removed, the remaining row
        // shows ayah 1 of Al-Baqarah, which is id 8.
        bookmark(1);
        bookmark(8);
        QuranMainActivity main = Robolectric.buildActivity(QuranMainActivity.class).setup().get();
        RecyclerView list = bookmarksTab(main, 2);

        // The click clears the stored flag to "F" and removes the row; the same RecyclerView stays
        // in use, so list is still valid.
        row(list, 0).findViewById(R.id.bookmark_icon).performClick();
        shown(main, 1);
        assertEquals("F", db.getVerse(1).bookmark);
        assertEquals("T", db.getVerse(8).bookmark);
        assertEquals("1", text(row(list, 0), R.id.ayah_number));
        assertEquals("Al-Baqarah", text(row(list, 0), R.id.surah_name_text));

        // Removing the last bookmark leaves zero rows, so shown also waits for the empty text to
        // appear.
        row(list, 0).findViewById(R.id.bookmark_icon).performClick();
        shown(main, 0);
        assertEquals("F", db.getVerse(8).bookmark);
    }

    @Test
    public void tappingRowOpensSurahAtThatVerse() {
        // The assertions tie id 262 to surah 2, ayah 255. The intent checked below must therefore
        // carry the 0-based surah index 1 and the verse number 255.
        Verse ayatAlKursi = bookmark(262);
        assertEquals(2, ayatAlKursi.surah);
        assertEquals(255, ayatAlKursi.ayah);
        QuranMainActivity main = Robolectric.buildActivity(QuranMainActivity.class).setup().get();
        // Robolectric only records the started intent, so it is read back and its activity is
        // built by hand.
        row(bookmarksTab(main, 1), 0).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SurahActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("SURAH_INDEX", -1));
        assertEquals(255, started.getIntExtra("VERSE", -1));

        SurahActivity reader = Robolectric.buildActivity(SurahActivity.class, started).setup().get();
        assertEquals(112, reader.binding.viewPager.getCurrentItem());
        RecyclerView verses = surahPage(reader, 1);
        // Adapter position 255 holds ayah 255 because position 0 is the surah header; a non-null
        // parent shows the row is laid out in the list.
        View shown = verses.findViewHolderForAdapterPosition(255).itemView;
        assertNotNull(shown.getParent());
        assertEquals("255", text(shown, R.id.ayah_number));
    }

    @Test
    public void shareSendsVerseTextToChooserFollowingSettings() {
        Verse verse = bookmark(1);
        // The two Arabic forms must differ, or the second share check could not tell which setting
        // was used.
        assertNotEquals(verse.arabicUthmani, verse.arabicSimple);
        QuranMainActivity main = Robolectric.buildActivity(QuranMainActivity.class).setup().get();
        View share = row(bookmarksTab(main, 1), 0).findViewById(R.id.share_icon);

        share.performClick();
        assertEquals("Surah: Al-Fatihah, Ayat: 1\n\n" + verse.arabicUthmani + "\n\nMeaning :  " + verse.translation, sharedText());

        // ARABIC_TYPE false switches to the simple Arabic text, and TRANSLATION 0 leaves the
        // translation empty. commit writes synchronously, and the same share view is clicked
        // again, so the settings are read at click time.
        context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit().putBoolean("ARABIC_TYPE", false).putInt("TRANSLATION", 0).commit();
        share.performClick();
        assertEquals("Surah: Al-Fatihah, Ayat: 1\n\n" + verse.arabicSimple + "\n\nMeaning :  ", sharedText());
    }

    private static String sharedText() {
        // Runs posted work so the chooser start is recorded, then fails unless it wraps an
        // ACTION_SEND of type text/plain; returns that intent's EXTRA_TEXT.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
