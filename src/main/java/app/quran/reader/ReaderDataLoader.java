package app.quran.reader;

import M2.p_2;

import U2.r_2;

import android.app.Activity;
import android.content.Context;

import app.quran.data.QuranData;
import app.quran.database.QuranDatabase;
import app.quran.database.SurahIndex;
import app.quran.model.JuzRange;
import app.quran.model.Verse;
import app.surah.adapter.VerseAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * First load for the reader. Sets the stores buildRow needs, fills verses, creates readerAdapter,
 * then posts UiTask kind 1 to attach it.
 */
public final class ReaderDataLoader extends G2.f implements p_2 {

    public final ReaderFragment fragment;

    public ReaderDataLoader(ReaderFragment readerFragment, E2.d_2 continuation) {
        super(continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final E2.d_2 a(Object obj, E2.d_2 continuation) {
        return new ReaderDataLoader(this.fragment, continuation);
    }

    @Override // M2.p_2
    public final Object g(Object obj, Object obj2) {
        return ((ReaderDataLoader) a((r_2) obj, (E2.d_2) obj2)).i(C2.g_2.c);
    }

    @Override
    public final Object i(Object obj) {
        L1.a_2.c0(obj);
        ReaderFragment readerFragment = this.fragment;
        // The context is taken before the query: the fragment can leave its activity while the
        // verses load, and H() then throws.
        Context H = readerFragment.H();
        // These must be assigned before the loop, because the header rows built for ayah 1 read
        // both stores.
        readerFragment.surahStore = new SurahIndex(H);
        readerFragment.verseStore = new QuranDatabase(H, 0);
        QuranDatabase quranDatabase = new QuranDatabase(H, 0);
        ArrayList juzRanges = QuranData.juzRanges();
        int i = readerFragment.surahNumber;
        // Same 1-based lookup as the other loaders. A surahNumber of 0, or one beyond the list
        // size, throws IndexOutOfBoundsException.
        // A view created again reloads the rows, so the list is emptied first.
        readerFragment.verses.clear();
        Iterator it = quranDatabase.versesInRange(((JuzRange) juzRanges.get(i - 1)).startIndex, ((JuzRange) QuranData.juzRanges().get(i - 1)).endIndex).iterator();
        while (it.hasNext()) {
            Verse verse = (Verse) it.next();
            if (verse.ayah == 1) {
                readerFragment.verses.add(readerFragment.buildRow(verse, true));
            }
            readerFragment.verses.add(readerFragment.buildRow(verse, false));
        }
        // The adapter is created only after the rows are in place. UiTask kind 1 then attaches it.
        readerFragment.readerAdapter = new VerseAdapter(H, readerFragment.verses);
        Activity h = readerFragment.h();
        if (h != null) {
            h.runOnUiThread(new UiTask(readerFragment, 1));
        }
        return C2.g_2.c;
    }
}
