package app.quran.reader;

import M2.p_2;

import U2.r_2;

import android.app.Activity;

import app.quran.database.SurahIndex;
import app.quran.ui.ViewUpdateTask;

import java.util.List;

/**
 * Reads SurahIndex.allSurahs() on a background job, then posts the swap into the fragment's surah
 * list and a UI update.
 */
public final class SurahListLoader extends G2.f implements p_2 {

    public final SurahListFragment fragment;

    public SurahListLoader(SurahListFragment surahListFragment, E2.d_2 continuation) {
        super(continuation);
        this.fragment = surahListFragment;
    }

    @Override
    public final E2.d_2 a(Object obj, E2.d_2 continuation) {
        return new SurahListLoader(this.fragment, continuation);
    }

    @Override // M2.p_2
    public final Object g(Object obj, Object obj2) {
        return ((SurahListLoader) a((r_2) obj, (E2.d_2) obj2)).i(C2.g_2.c);
    }

    @Override
    public final Object i(Object obj) {
        L1.a_2.c0(obj);
        SurahListFragment surahListFragment = this.fragment;
        List allSurahs = new SurahIndex(surahListFragment.H()).allSurahs();
        Activity h = surahListFragment.h();
        if (h != null) {
            // The list the attached adapter reads changes on the UI thread only. Clear then addAll
            // keeps that list instance, so reloads replace rows instead of appending them.
            h.runOnUiThread(() -> {
                surahListFragment.surahs.clear();
                surahListFragment.surahs.addAll(allSurahs);
                new ViewUpdateTask(surahListFragment, 6).run();
            });
        }
        return C2.g_2.c;
    }
}
