/*
 * An immutable row model shared by the list adapters. The twelve-argument constructor fills verse
 * or header rows from explicit values. The SurahInfo constructor builds a header that SurahAdapter
 * formats from revelation and verseCount. Fields that a constructor does not take get fixed
 * defaults, so a reader must check type before trusting header-only or verse-only fields.
 */
package app.model;

import app.quran.model.SurahInfo;

/**
 * One list row: a verse or a surah header. Each adapter reads its own type code: VerseAdapter
 * takes 1 for a header and 0 for a verse, SurahAdapter 0 for a header and anything else for a
 * verse. In a verse row id is the verse id; in a SurahAdapter header it is the surah number.
 */
public final class SurahRow {
    public final int type;
    public final int id;
    public final int surah;
    public final int verse;
    public final String arabic;
    public final String translation;
    public final String transliteration;
    public final String arabicSimple;
    public final String bookmark;
    // Header texts: the surah's meaning, its name, and the "place | count" line of VerseAdapter.
    public final String meaning;
    public final String name;
    public final String subtitle;
    // Header fields that SurahAdapter formats itself.
    public final String revelation;
    public final int verseCount;

    /**
     * Sets revelation to null and verseCount to 0, so rows built here carry no SurahAdapter header
     * data. Callers pass the type code of the adapter that will read the row.
     */
    public SurahRow(int type, int id, int surah, int verse, String arabic, String translation, String transliteration, String arabicSimple, String bookmark, String meaning, String name, String subtitle) {
        this.type = type;
        this.id = id;
        this.surah = surah;
        this.verse = verse;
        this.arabic = arabic;
        this.translation = translation;
        this.transliteration = transliteration;
        this.arabicSimple = arabicSimple;
        this.bookmark = bookmark;
        this.meaning = meaning;
        this.name = name;
        this.subtitle = subtitle;
        this.revelation = null;
        this.verseCount = 0;
    }

    // A surah header row for SurahAdapter (type 0).
    public SurahRow(SurahInfo surah) {
        // The verse text fields are empty strings rather than null and bookmark is "F", so code
        // that reads them as a verse gets harmless values. id and surah both hold the surah
        // number.
        this.type = 0;
        this.id = surah.number;
        this.surah = surah.number;
        this.verse = 0;
        this.arabic = "";
        this.translation = "";
        this.transliteration = "";
        this.arabicSimple = "";
        this.bookmark = "F";
        this.meaning = surah.englishName;
        this.name = surah.name;
        this.subtitle = "";
        this.revelation = surah.revelationType;
        this.verseCount = surah.verseCount;
    }
}
