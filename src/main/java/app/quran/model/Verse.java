/*
 * An immutable copy of one table row, built by position in QuranDatabase.query. Changing the
 * bookmark in the table does not update an instance that already exists.
 */
package app.quran.model;

/**
 * One row of table Quran, in column order. bookmark is "T" for a bookmarked verse and "F"
 * otherwise.
 */
public final class Verse {
    public final int id;
    public final int surah;
    /**
     * The verse number within its surah, while id runs across the whole book.
     */
    public final int ayah;
    public final String arabicUthmani;
    /**
     * The Uthmani text with the annotation marks removed.
     */
    public final String arabicSimple;
    public final String transliteration;
    public final String translation;
    public final String bookmark;

    public Verse(int id, int surah, int ayah, String arabicUthmani, String arabicSimple, String transliteration, String translation, String bookmark) {
        this.id = id;
        this.surah = surah;
        this.ayah = ayah;
        this.arabicUthmani = arabicUthmani;
        this.arabicSimple = arabicSimple;
        this.transliteration = transliteration;
        this.translation = translation;
        this.bookmark = bookmark;
    }
}
