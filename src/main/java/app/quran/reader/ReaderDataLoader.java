/*
 * First load for ReaderFragment, run on the IO dispatcher from onCreateView. It creates the two
 * stores that buildRow needs, fills ReaderFragment.verses with the juz's rows and builds the
 * VerseAdapter over that list. It then posts UiTask kind 1, which attaches the adapter and a
 * layout manager on the UI thread.
 */
package app.quran.reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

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

public final class ReaderDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderFragment fragment;

    public ReaderDataLoader(ReaderFragment readerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReaderDataLoader(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ReaderDataLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ReaderFragment readerFragment = this.fragment;
        // The context is taken before the query: the fragment can leave its activity while the
        // verses load, and requireContext() then throws.
        Context context = readerFragment.requireContext();
        // Both stores must be set before the loop below, because buildRow(verse, true)
        // dereferences them; any juz containing an ayah 1 would otherwise fail on null.
        readerFragment.surahStore = new SurahIndex(context);
        readerFragment.verseStore = new QuranDatabase(context, 0);
        // The range query uses a separate helper; verseStore is kept for the single-verse lookups
        // that buildRow makes.
        QuranDatabase quranDatabase = new QuranDatabase(context, 0);
        ArrayList juzRanges = QuranData.juzRanges();
        int juzNumber = readerFragment.juzNumber;
        // Same 1-based lookup as the other loaders. A juzNumber of 0, or one beyond the list
        // size, throws IndexOutOfBoundsException.
        // A view created again reloads the rows, so the list is emptied first.
        readerFragment.verses.clear();
        Iterator it = quranDatabase.versesInRange(((JuzRange) juzRanges.get(juzNumber - 1)).startIndex, ((JuzRange) QuranData.juzRanges().get(juzNumber - 1)).endIndex).iterator();
        while (it.hasNext()) {
            Verse verse = (Verse) it.next();
            if (verse.ayah == 1) {
                readerFragment.verses.add(readerFragment.buildRow(verse, true));
            }
            readerFragment.verses.add(readerFragment.buildRow(verse, false));
        }
        // The adapter is created only after the list is filled, so its first bind sees all rows.
        // It wraps the same list that later reloads change.
        readerFragment.readerAdapter = new VerseAdapter(context, readerFragment.verses);
        Activity activity = readerFragment.getActivity();
        if (activity != null) {
            // Attaching is left to the UI thread. If the activity is gone, readerAdapter exists
            // but this run never sets it on a RecyclerView.
            activity.runOnUiThread(new UiTask(readerFragment, 1));
        }
        return Unit.INSTANCE;
    }
}
