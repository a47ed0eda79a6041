/*
 * An immutable value built by QuranData; startIndex and endIndex are verse ids, not list
 * positions, so they can go straight into versesInRange.
 */
package app.quran.model;

/**
 * One juz: its number and the ids of its first and last verses, both included.
 */
public final class JuzRange {
    public final int number;
    public final int startIndex;
    public final int endIndex;

    public JuzRange(int number, int startIndex, int endIndex) {
        this.number = number;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
