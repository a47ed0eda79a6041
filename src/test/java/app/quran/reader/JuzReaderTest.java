/*
 * Robolectric tests that open juz 1 in ParaActivity and check its ReaderFragment. They cover the
 * SurahRow list of headers and verses, number search that scrolls the list, and the bookmark and
 * share icons. They also check that the rows survive the view being recreated, and the activity
 * being recreated while loading. juz1 builds the activity at most once per test, keeps it in the
 * activity field, and polls until the juz 1 fragment has a bound, populated list. The fixed
 * w400dp-h800dp screen keeps the number of laid-out rows, and so the visible positions the search
 * test checks, stable.
 */
package app.quran.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SurahRow;
import app.quran.database.QuranDatabase;
import app.quran.model.Verse;

import com.belvifen.coran.quranfrench.Idle;
import com.belvifen.coran.quranfrench.R;
import com.belvifen.coran.quranfrench.activity.ParaActivity;
import com.belvifen.coran.quranfrench.activity.QuranMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Open a juz from the main screen and read it (rows, search, icons). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class JuzReaderTest {
    /**
     * Set by juz1 on first use, or assigned by a test that builds its own ParaActivity, so that
     * juz1 then searches that activity instead of starting another.
     */
    private ParaActivity activity;

    private ReaderFragment juz1() {
        if (activity == null) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParaActivity.class).putExtra("JUZ_NO", 1);
            activity = Robolectric.buildActivity(ParaActivity.class, intent).setup().get();
        }
        ReaderFragment[] found = new ReaderFragment[1];
        // The fragment and its verses arrive after setup, so the manager is polled. The last
        // fragment with juzNumber 1 wins, and it counts only once its binding, adapter and at
        // least one row exist.
        Idle.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReaderFragment && ((ReaderFragment) f).juzNumber == 1) {
                    found[0] = (ReaderFragment) f;
                }
            }
            return found[0] != null && found[0].binding != null && list(found[0]).getAdapter() != null && list(found[0]).getChildCount() > 0;
        });
        return found[0];
    }

    private static RecyclerView list(ReaderFragment fragment) {
        return fragment.binding.recyclerView;
    }

    private static View row(ReaderFragment fragment, int position) {
        RecyclerView.ViewHolder holder = list(fragment).findViewHolderForAdapterPosition(position);
        // Returns null for positions that are not laid out, which lets callers poll after
        // scrolling.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void search(ReaderFragment fragment, String typed) {
        // Types the query, presses the button, then drains the main looper so the posted scroll
        // has run before the caller checks positions.
        fragment.binding.searchInput.setText(typed);
        fragment.binding.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void juzRowOpensReaderWithSurahHeadersAndVerses() {
        QuranMainActivity main = Robolectric.buildActivity(QuranMainActivity.class).setup().get();
        // Tab 1 holds the 30 juz; at least three rows must be laid out before positions 0 and 2
        // can be clicked.
        main.binding.tabs.getTabAt(1).select();
        RecyclerView juzList = main.findViewById(R.id.juz_recycler_view);
        Idle.until(() -> juzList.getAdapter() != null && juzList.getAdapter().getItemCount() == 30 && juzList.getChildCount() > 2);
        // Position 2 must start the reader with JUZ_NO 3, so the extra is the 1-based juz number.
        juzList.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent third = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, third.getIntExtra("JUZ_NO", 0));
        juzList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParaActivity.class.getName(), first.getComponent().getClassName());

        activity = Robolectric.buildActivity(ParaActivity.class, first).setup().get();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        ReaderFragment fragment = juz1();
        // 150 rows: two surah headers plus 148 verses, 7 of Al-Fatihah and 141 of Al-Baqarah,
        // which matches the 148 verses the juz list shows.
        assertEquals(150, fragment.verses.size());
        assertEquals(150, list(fragment).getAdapter().getItemCount());
        for (int i = 0; i < 150; i++) {
            SurahRow r = (SurahRow) fragment.verses.get(i);
            // Rows 0 and 8 are headers of type 1. Verse rows are type 0, and their verse is i
            // before row 8 and i - 8 after it; for example, row 149 gives verse 141.
            boolean header = i == 0 || i == 8;
            assertEquals(header ? 1 : 0, r.type);
            assertEquals(i < 8 ? 1 : 2, r.surah);
            if (!header) {
                assertEquals(i < 8 ? i : i - 8, r.verse);
            }
        }
        // A header row shows the French name, the Arabic name, and the surah type with its verse
        // count; a verse row shows the transliterated surah name.
        View fatiha = row(fragment, 0);
        assertEquals("L'ouverture", text(fatiha, R.id.surah_name));
        assertEquals("الفاتحة", text(fatiha, R.id.header_name));
        assertEquals("Meccan   |   7 VERSES", text(fatiha, R.id.header_subtitle));
        assertEquals("1", text(row(fragment, 1), R.id.ayah_number));
        assertEquals("Al-Fatihah", text(row(fragment, 1), R.id.surah_name_text));

        // Rows below the screen are not bound, so the list is scrolled and polled until the row is
        // laid out.
        list(fragment).scrollToPosition(8);
        Idle.until(() -> row(fragment, 8) != null);
        assertEquals("La vache", text(row(fragment, 8), R.id.surah_name));
        assertEquals("البقرة", text(row(fragment, 8), R.id.header_name));
        assertEquals("Medinan   |   286 VERSES", text(row(fragment, 8), R.id.header_subtitle));
        list(fragment).scrollToPosition(149);
        Idle.until(() -> row(fragment, 149) != null);
        assertEquals("141", text(row(fragment, 149), R.id.ayah_number));
    }

    @Test
    public void searchScrollsToTheVerse() {
        ReaderFragment fragment = juz1();
        LinearLayoutManager layout = (LinearLayoutManager) list(fragment).getLayoutManager();

        search(fragment, "100");
        // Verse 100 of Al-Baqarah sits after the Al-Fatihah header, its 7 verses, the Al-Baqarah
        // header and 99 earlier verses, which puts it at row 108.
        int row = 1 + 7 + 1 + 99;
        // Only checks that the row is somewhere in the visible range, not at a fixed place on
        // screen.
        assertTrue(layout.findFirstVisibleItemPosition() <= row && row <= layout.findLastVisibleItemPosition());
        assertEquals("100", text(row(fragment, row), R.id.ayah_number));
        assertEquals("Al-Baqarah", text(row(fragment, row), R.id.surah_name_text));

        // An empty or non-numeric query must leave both the scroll position and the row list
        // unchanged.
        int first = layout.findFirstVisibleItemPosition();
        search(fragment, "");
        search(fragment, "abc");
        assertEquals(first, layout.findFirstVisibleItemPosition());
        assertEquals(150, fragment.verses.size());

        // The keyboard search action runs the same search. "5" first matches ayah 5 of Al-Fatihah
        // at row 5, and that row is scrolled to the top.
        fragment.binding.searchInput.setText("5");
        fragment.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, layout.findFirstVisibleItemPosition());
        assertEquals("5", text(row(fragment, 5), R.id.ayah_number));
    }

    @Test
    public void iconsToggleTheBookmarkAndShareTheVerse() {
        ReaderFragment fragment = juz1();
        View verse = row(fragment, 1);
        ImageView bookmark = verse.findViewById(R.id.bookmark_icon);
        // Opens the same database as the reader, so the flag written by the icon can be read back.
        QuranDatabase database = new QuranDatabase(RuntimeEnvironment.getApplication(), 0);
        // The drawable's source resource shows the icon state; verse 1 starts without a bookmark
        // in this test.
        assertEquals(R.drawable.bookmark_off, shadowOf(bookmark.getDrawable()).getCreatedFromResId());

        // Each click flips both the stored "T"/"F" flag and the icon.
        bookmark.performClick();
        assertEquals("T", database.getVerse(1).bookmark);
        assertEquals(R.drawable.bookmark_on, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        assertEquals("F", database.getVerse(1).bookmark);
        assertEquals(R.drawable.bookmark_off, shadowOf(bookmark.getDrawable()).getCreatedFromResId());

        verse.findViewById(R.id.share_icon).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Verse stored = database.getVerse(1);
        // By default the row shows the Uthmani text, and the shared text uses the same form
        // followed by the translation.
        assertEquals(stored.arabicUthmani, text(verse, R.id.arabic_text));
        assertEquals("Surah: Al-Fatihah, Ayat: 1\n\n" + stored.arabicUthmani + "\n\nMeaning :  " + stored.translation,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rowsDoNotDoubleWhenTheViewIsCreatedAgain() {
        ReaderFragment fragment = juz1();
        FragmentManager manager = activity.getSupportFragmentManager();
        // Detaching and attaching recreates the view but keeps the fragment and its verses list.
        // The count must stay 150, so loading again must not append to the old rows.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        Idle.until(() -> fragment.binding != null && list(fragment).getAdapter() != null && list(fragment).getChildCount() > 0);
        assertEquals(150, fragment.verses.size());
        assertEquals(150, list(fragment).getAdapter().getItemCount());
        assertEquals("L'ouverture", text(row(fragment, 0), R.id.surah_name));
    }

    @Test
    public void recreatedReaderShowsItsJuzAgain() {
        // While this thread holds the database, the first reader's query waits until its activity is gone.
        SQLiteDatabase db = new QuranDatabase(RuntimeEnvironment.getApplication(), 0).getWritableDatabase();
        db.beginTransaction();
        ActivityController<ParaActivity> controller = Robolectric.buildActivity(ParaActivity.class, new Intent(RuntimeEnvironment.getApplication(), ParaActivity.class).putExtra("JUZ_NO", 1)).setup();
        activity = controller.get();
        ReaderFragment first = (ReaderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the first fragment has set verseStore, so that recreate happens after its
        // load has begun.
        Idle.until(() -> first.verseStore != null);
        // Destroys the first activity while its query is still held back by the open transaction.
        controller.recreate();
        // Ending the transaction releases the held query. thrownUntil then waits until the old
        // fragment's readerAdapter is set or another thread throws; null means the late result
        // arrived with no uncaught exception.
        assertNull(Idle.thrownUntil(db::endTransaction, () -> first.readerAdapter != null));
        // The field must point at the new activity before juz1 polls its fragments.
        activity = controller.get();
        assertEquals(150, juz1().verses.size());
    }
}
