package app.quran.reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import app.quran.database.SurahIndex;
import app.quran.ui.ViewUpdateTask;

import java.util.List;

/**
 * Reads SurahIndex.allSurahs() on a background job, then posts the swap into the fragment's surah
 * list and a UI update.
 */
public final class SurahListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SurahListFragment fragment;

    public SurahListLoader(SurahListFragment surahListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = surahListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SurahListLoader(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SurahListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SurahListFragment surahListFragment = this.fragment;
        List allSurahs = new SurahIndex(surahListFragment.requireContext()).allSurahs();
        Activity activity = surahListFragment.getActivity();
        if (activity != null) {
            // The list the attached adapter reads changes on the UI thread only. Clear then addAll
            // keeps that list instance, so reloads replace rows instead of appending them.
            activity.runOnUiThread(() -> {
                surahListFragment.surahs.clear();
                surahListFragment.surahs.addAll(allSurahs);
                new ViewUpdateTask(surahListFragment, 6).run();
            });
        }
        return Unit.INSTANCE;
    }
}
