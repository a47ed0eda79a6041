/*
 * Immutable metadata for one surah, filled by SurahIndex from the asset and turned into header
 * rows by SurahRow's second constructor.
 */
package app.quran.model;

/**
 * One surah: its 1-based number, transliterated name, meaning, revelation type ("Meccan" or
 * "Medinan") and verse count.
 */
public final class SurahInfo {
    public final int number;
    public final String name;
    public final String englishName;
    public final String revelationType;
    /**
     * Reaches SurahAdapter's header through SurahRow.verseCount.
     */
    public final int verseCount;

    public SurahInfo(int number, String name, String englishName, String revelationType, int verseCount) {
        this.number = number;
        this.name = name;
        this.englishName = englishName;
        this.revelationType = revelationType;
        this.verseCount = verseCount;
    }
}
