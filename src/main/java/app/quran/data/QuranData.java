/*
 * Builds the juz list on demand from a fixed table of start ids. Each call returns a new mutable
 * list.
 */
package app.quran.data;

import app.quran.model.JuzRange;

import java.util.ArrayList;

/**
 * The 30 juz as ranges of verse ids.
 */
public final class QuranData {
    // Id of the first verse of each juz, from 1:1 to 78:1.
    private static final int[] JUZ_STARTS = {1, 149, 260, 386, 517, 641, 751, 900, 1042, 1201, 1328, 1479, 1649, 1803, 2030, 2215, 2484, 2674, 2876, 3215, 3386, 3564, 3733, 4090, 4265, 4511, 4706, 5105, 5242, 5673};
    private static final int VERSE_COUNT = 6236;

    private QuranData() {
    }

    public static ArrayList<JuzRange> juzRanges() {
        ArrayList<JuzRange> ranges = new ArrayList<>();
        for (int i = 0; i < JUZ_STARTS.length; i++) {
            // Each juz ends one id before the next juz starts, and the last juz runs to
            // VERSE_COUNT. Example: juz 1 spans ids 1 to 148, and juz 30 spans 5673 to 6236.
            int end = i + 1 < JUZ_STARTS.length ? JUZ_STARTS[i + 1] - 1 : VERSE_COUNT;
            ranges.add(new JuzRange(i + 1, JUZ_STARTS[i], end));
        }
        return ranges;
    }
}
