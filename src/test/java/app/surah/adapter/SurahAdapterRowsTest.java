/*
 * Robolectric tests for SurahAdapter in mode 2, bound outside any screen of the app. showRows
 * places a RecyclerView in a plain AppCompatActivity. It fills the view with a header SurahRow for
 * surah 1, followed by one verse SurahRow for each row QuranDatabase returns for the range 1 to 7.
 * The tests then check the text of each row, the intent a tap starts, the shared text, and the
 * bookmark flag the icon writes back to the database.
 */
package app.surah.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SurahRow;
import app.quran.database.QuranDatabase;
import app.quran.database.SurahIndex;
import app.quran.model.Verse;

import com.belvifen.coran.quranfrench.R;
import com.belvifen.coran.quranfrench.activity.SurahActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fixed screen size keeps the rows the tests touch laid out, so
 * findViewHolderForAdapterPosition finds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class SurahAdapterRowsTest {
    /**
     * Expected Arabic text of verse 1, compared with both the displayed text and the shared text.
     */
    private static final String ARABIC_1 = "\u0628\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";

    /**
     * Both fields are set in showRows before each test; row and text read from list.
     */
    private AppCompatActivity activity;
    private RecyclerView list;

    // Header of surah 1 and its 7 verses, in a SurahAdapter of mode 2 shown by an activity.
    @Before
    public void showRows() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gives the activity the app's theme before any row layout is inflated.
        activity.setTheme(com.belvifen.coran.quranfrench.R.style.Theme_Quran_Light_Green);
        ArrayList<SurahRow> rows = new ArrayList<>();
        // The header row at position 0, built from surah 1's index entry.
        rows.add(new SurahRow(new SurahIndex(activity).getSurah(1)));
        for (Verse v : new QuranDatabase(activity, 0).versesInRange(1, 7)) {
            // The leading 1 and the three empty strings are passed as they stand; the other
            // arguments carry the verse's fields.
            rows.add(new SurahRow(1, v.id, v.surah, v.ayah, v.arabicUthmani, v.translation, v.transliteration, v.arabicSimple, v.bookmark, "", "", ""));
        }
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SurahAdapter(activity, rows, 2));
        activity.setContentView(list);
        // Draining the looper lets layout run, so the row views exist before any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Throws when the position is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsHeaderAndVerseRows() {
        // One header plus 7 verses.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("1", text(0, R.id.surah_number));
        assertEquals("Al-Fatihah", text(0, R.id.surah_name));
        assertEquals("Meccan   |   7 VERSES", text(0, R.id.surah_detail));
        // In this mode the header's arabic_text view holds the French name.
        assertEquals("L'ouverture", text(0, R.id.arabic_text));
        assertEquals(ARABIC_1, text(1, R.id.arabic_text));
        assertEquals("1", text(1, R.id.ayah_number));
        assertEquals("Bismi Allahi alrrahmani alrraheemi", text(1, R.id.transliteration_text));
        assertEquals("Al-Fatihah", text(1, R.id.surah_name_text));
        assertEquals("Au nom d'Allah, le Tout Miséricordieux, le Très Miséricordieux", text(1, R.id.translation_text));
        assertEquals("2", text(2, R.id.ayah_number));
    }

    @Test
    public void headerTapOpensTheSurahAndVerseTapOpensItAtThatVerse() {
        // A header tap opens surah index 0 with VERSE 0; a tap on position 3 opens it with VERSE
        // 3, the ayah of that row.
        row(0).performClick();
        Intent surah = nextStarted();
        assertEquals(SurahActivity.class.getName(), surah.getComponent().getClassName());
        assertEquals(0, surah.getIntExtra("SURAH_INDEX", -1));
        assertEquals(0, surah.getIntExtra("VERSE", -1));
        row(3).performClick();
        Intent verse = nextStarted();
        assertEquals(SurahActivity.class.getName(), verse.getComponent().getClassName());
        assertEquals(0, verse.getIntExtra("SURAH_INDEX", -1));
        assertEquals(3, verse.getIntExtra("VERSE", -1));
    }

    @Test
    public void shareIconSendsTheArabicText() {
        row(1).findViewById(R.id.share_icon).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Here the shared text is only the Arabic verse, without the surah line or the
        // translation.
        assertEquals(ARABIC_1, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bookmarkIconFlipsAndStoresTheFlag() {
        // Row 2 is verse id 2, which starts without a bookmark; after each click the flag is read
        // back through a new QuranDatabase.
        ImageView icon = row(2).findViewById(R.id.bookmark_icon);
        assertEquals(R.drawable.bookmark_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.drawable.bookmark_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("T", new QuranDatabase(activity, 0).getVerse(2).bookmark);
        icon.performClick();
        assertEquals(R.drawable.bookmark_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("F", new QuranDatabase(activity, 0).getVerse(2).bookmark);
    }
}
