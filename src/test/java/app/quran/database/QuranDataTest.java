/*
 * Robolectric tests of the bundled book data through QuranDatabase, SurahIndex, QuranData and
 * SurahNames. Verse ids run from 1 to 6236 in book order and surah numbers from 1 to 114; lookups
 * outside those ranges return null. The juz ranges are id intervals that follow one another with
 * no gap. The last test sets a bookmark, closes the database, reopens it and checks that the flag
 * persisted before clearing it.
 */
package app.quran.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.quran.data.QuranData;
import app.quran.model.JuzRange;
import app.quran.model.SurahInfo;
import app.quran.model.Verse;
import app.quran.util.SurahNames;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The book's data: the verse table, the surah list, the juz ranges and bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class QuranDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void surahOneHasItsSevenVersesInEveryText() {
        // versesInRange includes both ends, so ids 1 to 7 give exactly surah 1's seven verses.
        List<Verse> verses = new QuranDatabase(context, 0).versesInRange(1, 7);
        assertEquals(7, verses.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(1, verses.get(i).surah);
            assertEquals(i + 1, verses.get(i).ayah);
        }
        Verse first = verses.get(0);
        // Each Verse carries four texts: Uthmani Arabic, simple Arabic, a transliteration and the
        // French translation.
        assertTrue(first.arabicUthmani.startsWith("بِسۡمِ"));
        assertEquals("Bismi Allahi alrrahmani alrraheemi", first.transliteration);
        assertTrue(first.translation.startsWith("Au nom d'Allah, "));
        // The simple text keeps the letters and drops the annotation marks.
        assertEquals("بسم ٱلله ٱلرحمن ٱلرحيم", first.arabicSimple);
        for (Verse verse : verses) {
            // No character of the simple text may be one of the five listed code points, and every
            // Uthmani text is longer than its simple form.
            assertTrue(verse.arabicSimple.matches("[^\\u064E\\u0650\\u0652\\u0651\\u064F]+"));
            assertTrue(verse.arabicUthmani.length() > verse.arabicSimple.length());
        }
    }

    @Test
    public void surahListHas114SurahsAnd6236Verses() {
        SurahIndex index = new SurahIndex(context);
        List<SurahInfo> surahs = index.allSurahs();
        assertEquals(114, surahs.size());
        SurahInfo fatihah = surahs.get(0);
        assertEquals(1, fatihah.number);
        assertEquals("Al-Fatihah", fatihah.name);
        assertEquals("Meccan", fatihah.revelationType);
        assertEquals(7, fatihah.verseCount);
        assertEquals("Medinan", index.getSurah(2).revelationType);
        assertEquals(286, index.getSurah(2).verseCount);
        int total = 0;
        for (SurahInfo surah : surahs) {
            total += surah.verseCount;
        }
        // 6236 is also the id on which the last juz range ends, in the test below.
        assertEquals(6236, total);
        assertEquals(114, SurahNames.names().size());
        assertEquals("الفاتحة", SurahNames.names().get(0));
    }

    @Test
    public void juz30BeginsAt78v1() {
        // juzRanges is 0-based, so index 29 is juz 30; its startIndex is a verse id.
        Verse start = new QuranDatabase(context, 0).getVerse(QuranData.juzRanges().get(29).startIndex);
        assertEquals(78, start.surah);
        assertEquals(1, start.ayah);
    }

    @Test
    public void juzRangesCoverTheBookWithoutGaps() {
        QuranDatabase db = new QuranDatabase(context, 0);
        List<JuzRange> ranges = QuranData.juzRanges();
        assertEquals(30, ranges.size());
        JuzRange first = ranges.get(0);
        assertEquals(1, first.startIndex);
        // Juz 1 covers verse ids 1 to 148, and id 148 is verse 2:141, which ties the id numbering
        // to surah and ayah.
        assertEquals(148, first.endIndex);
        assertEquals(2, db.getVerse(first.endIndex).surah);
        assertEquals(141, db.getVerse(first.endIndex).ayah);
        for (int i = 0; i < 30; i++) {
            assertEquals(i + 1, ranges.get(i).number);
            if (i > 0) {
                // Each range starts one id after the previous one ends, so no verse is skipped or
                // counted twice.
                assertEquals(ranges.get(i - 1).endIndex + 1, ranges.get(i).startIndex);
            }
        }
        Verse last = db.getVerse(ranges.get(29).endIndex);
        assertEquals(6236, last.id);
        assertEquals(114, last.surah);
        assertEquals(6, last.ayah);
    }

    @Test
    public void unknownSurahAndVerseAreNull() {
        SurahIndex index = new SurahIndex(context);
        // Numbering is 1-based: surahs 0 and 115 lie just outside 1..114, and verse ids 0 and 6237
        // just outside 1..6236.
        assertNull(index.getSurah(0));
        assertNull(index.getSurah(115));
        QuranDatabase db = new QuranDatabase(context, 0);
        assertNull(db.getVerse(0));
        assertNull(db.getVerse(6237));
    }

    @Test
    public void bookmarkSurvivesRestartAndClears() {
        QuranDatabase db = new QuranDatabase(context, 0);
        Verse verse = db.getVerse(255);
        // The bookmark is a string flag: "F" when unset, "T" when set.
        assertEquals("F", verse.bookmark);
        db.setBookmark(verse, "T");
        // The flag must survive closing the database and building a new QuranDatabase.
        db.getWritableDatabase().close();
        QuranDatabase reopened = new QuranDatabase(context, 0);
        assertEquals("T", reopened.getVerse(255).bookmark);
        // Clearing it back to "F" returns verse 255 to its starting value.
        reopened.setBookmark(verse, "F");
        assertEquals("F", reopened.getVerse(255).bookmark);
    }
}
