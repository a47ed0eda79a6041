package app.quran.reader;

import M2.p_2;

import U2.r_2;

import android.app.Activity;

import app.quran.data.QuranData;
import app.quran.database.QuranDatabase;
import app.quran.model.JuzRange;
import app.quran.model.Verse;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Same row building as AyahListLoader, but posts UiTask kind 2. Rows are appended to verses as it
 * stands.
 */
public final class AyahListRefresher extends G2.f implements p_2 {

    public final ReaderFragment fragment;

    public AyahListRefresher(ReaderFragment readerFragment, E2.d_2 continuation) {
        super(continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final E2.d_2 a(Object obj, E2.d_2 continuation) {
        return new AyahListRefresher(this.fragment, continuation);
    }

    @Override // M2.p_2
    public final Object g(Object obj, Object obj2) {
        return ((AyahListRefresher) a((r_2) obj, (E2.d_2) obj2)).i(C2.g_2.c);
    }

    @Override
    public final Object i(Object obj) {
        L1.a_2.c0(obj);
        ReaderFragment readerFragment = this.fragment;
        QuranDatabase quranDatabase = new QuranDatabase(readerFragment.H(), 0);
        ArrayList juzRanges = QuranData.juzRanges();
        // surahNumber picks juzRanges element surahNumber - 1; for example, 3 reads element 2.
        int i = readerFragment.surahNumber;
        Iterator it = quranDatabase.versesInRange(((JuzRange) juzRanges.get(i - 1)).startIndex, ((JuzRange) QuranData.juzRanges().get(i - 1)).endIndex).iterator();
        while (it.hasNext()) {
            Verse verse = (Verse) it.next();
            // A range that starts mid-surah gets a header only where a later surah begins at ayah
            // 1.
            if (verse.ayah == 1) {
                readerFragment.verses.add(readerFragment.buildRow(verse, true));
            }
            readerFragment.verses.add(readerFragment.buildRow(verse, false));
        }
        Activity h = readerFragment.h();
        if (h != null) {
            h.runOnUiThread(new UiTask(readerFragment, 2));
        }
        return C2.g_2.c;
    }
}
