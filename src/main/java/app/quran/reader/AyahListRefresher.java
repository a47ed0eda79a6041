/*
 * Same verse reload as AyahListLoader, walked with an explicit iterator. Each verse of the
 * fragment's juz is appended to ReaderFragment.verses, with a header row from buildRow before
 * every ayah 1, and UiTask kind 2 is posted afterwards. UiTask has no case 2, so its default
 * branch runs; that branch only calls notifyDataSetChanged on readerAdapter when one exists. As
 * with the loader, buildRow needs surahStore and verseStore already set by ReaderDataLoader.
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
import java.util.Iterator;

public final class AyahListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderFragment fragment;

    public AyahListRefresher(ReaderFragment readerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AyahListRefresher(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AyahListRefresher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ReaderFragment readerFragment = this.fragment;
        // A new database helper is made for each run; the fragment's verseStore is not used for
        // the range query.
        QuranDatabase quranDatabase = new QuranDatabase(readerFragment.requireContext(), 0);
        ArrayList juzRanges = QuranData.juzRanges();
        // juzNumber picks juzRanges element juzNumber - 1; for example, 3 reads element 2.
        int juzNumber = readerFragment.juzNumber;
        Iterator it = quranDatabase.versesInRange(((JuzRange) juzRanges.get(juzNumber - 1)).startIndex, ((JuzRange) QuranData.juzRanges().get(juzNumber - 1)).endIndex).iterator();
        while (it.hasNext()) {
            Verse verse = (Verse) it.next();
            if (verse.ayah == 1) {
                readerFragment.verses.add(readerFragment.buildRow(verse, true));
            }
            readerFragment.verses.add(readerFragment.buildRow(verse, false));
        }
        Activity activity = readerFragment.getActivity();
        if (activity != null) {
            // Posted only while an activity is attached; the rows were already appended on the
            // background thread before this point.
            activity.runOnUiThread(new UiTask(readerFragment, 2));
        }
        return Unit.INSTANCE;
    }
}
