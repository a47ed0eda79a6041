/*
 * Coroutine body that re-reads the verses of the fragment's juz and appends one row per verse to
 * ReaderFragment.verses, with an extra header row before each ayah 1. It then posts UiTask kind 0
 * to the UI thread so the existing readerAdapter is notified. Header rows go through buildRow,
 * which reads surahStore and verseStore, so ReaderDataLoader must have run before this does.
 */
package app.quran.reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import app.quran.data.QuranData;
import app.quran.database.QuranDatabase;
import app.quran.model.JuzRange;
import app.quran.model.Verse;

import java.util.ArrayList;

public final class AyahListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderFragment fragment;

    public AyahListLoader(ReaderFragment readerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AyahListLoader(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it at once with Unit as the
        // resumed value.
        return ((AyahListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ReaderFragment readerFragment = this.fragment;
        QuranDatabase quranDatabase = new QuranDatabase(readerFragment.requireContext(), 0);
        ArrayList juzRanges = QuranData.juzRanges();
        // juzNumber is 1-based here: 1 reads juzRanges element 0.
        int juzNumber = readerFragment.juzNumber;
        for (Verse verse : (ArrayList<Verse>) quranDatabase.versesInRange(((JuzRange) juzRanges.get(juzNumber - 1)).startIndex, ((JuzRange) QuranData.juzRanges().get(juzNumber - 1)).endIndex)) {
            // A surah that starts inside the juz gets two rows: the header, then the verse itself.
            if (verse.ayah == 1) {
                readerFragment.verses.add(readerFragment.buildRow(verse, true));
            }
            readerFragment.verses.add(readerFragment.buildRow(verse, false));
        }
        Activity activity = readerFragment.getActivity();
        // With the fragment detached the rows stay appended, but no notify is posted.
        if (activity != null) {
            activity.runOnUiThread(new UiTask(readerFragment, 0));
        }
        return Unit.INSTANCE;
    }
}
