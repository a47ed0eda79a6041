package app.quran.reader;

import M2.p_2;

import U2.r_2;

import android.app.Activity;

import app.quran.data.QuranData;
import app.quran.database.QuranDatabase;
import app.quran.model.JuzRange;
import app.quran.model.Verse;

import java.util.ArrayList;

/**
 * Appends the rows for the fragment's range to verses on a background job, then posts UiTask kind
 * 0.
 */
public final class AyahListLoader extends G2.f implements p_2 {

    public final ReaderFragment fragment;

    public AyahListLoader(ReaderFragment readerFragment, E2.d_2 continuation) {
        super(continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final E2.d_2 a(Object obj, E2.d_2 continuation) {
        return new AyahListLoader(this.fragment, continuation);
    }

    @Override // M2.p_2
    public final Object g(Object obj, Object obj2) {
        return ((AyahListLoader) a((r_2) obj, (E2.d_2) obj2)).i(C2.g_2.c);
    }

    @Override
    public final Object i(Object obj) {
        L1.a_2.c0(obj);
        ReaderFragment readerFragment = this.fragment;
        QuranDatabase quranDatabase = new QuranDatabase(readerFragment.H(), 0);
        ArrayList juzRanges = QuranData.juzRanges();
        // surahNumber is 1-based here: 1 reads juzRanges element 0.
        int i = readerFragment.surahNumber;
        for (Verse verse : (ArrayList<Verse>) quranDatabase.versesInRange(((JuzRange) juzRanges.get(i - 1)).startIndex, ((JuzRange) QuranData.juzRanges().get(i - 1)).endIndex)) {
            // The first ayah of a surah gets an extra header row before its own row. buildRow(…,
            // true) needs surahStore and verseStore already set.
            if (verse.ayah == 1) {
                readerFragment.verses.add(readerFragment.buildRow(verse, true));
            }
            readerFragment.verses.add(readerFragment.buildRow(verse, false));
        }
        Activity h = readerFragment.h();
        if (h != null) {
            h.runOnUiThread(new UiTask(readerFragment, 0));
        }
        return C2.g_2.c;
    }
}
