package app.quran.reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.database.Cursor;

import app.quran.database.QuranDatabase;
import app.quran.model.Verse;
import app.quran.ui.ViewUpdateTask;

import java.util.ArrayList;

/**
 * Reads every row flagged as bookmarked, then, if the fragment still has an activity, posts the swap
 * into its bookmarks list and a UI update.
 */
public final class BookmarksLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BookmarksFragment fragment;

    public BookmarksLoader(BookmarksFragment bookmarksFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bookmarksFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the fragment, so each call gives a fresh loader bound to the supplied
        // continuation.
        return new BookmarksLoader(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BookmarksLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BookmarksFragment bookmarksFragment = this.fragment;
        ArrayList arrayList = bookmarksFragment.bookmarks;
        Cursor rawQuery = new QuranDatabase(bookmarksFragment.requireContext(), 0).getReadableDatabase().rawQuery("SELECT * FROM Quran WHERE bookMark == ?", new String[]{"T"});
        ArrayList arrayList2 = new ArrayList();
        boolean moveToFirst = rawQuery.moveToFirst();
        while (moveToFirst) {
            // Columns are read by position, so they follow the table's column order. Reordering
            // the table would shift the Verse fields.
            int i = rawQuery.getInt(0);
            int i3 = rawQuery.getInt(1);
            int i4 = rawQuery.getInt(2);
            String string = rawQuery.getString(3);
            String string2 = rawQuery.getString(4);
            String string3 = rawQuery.getString(5);
            String string4 = rawQuery.getString(6);
            String string5 = rawQuery.getString(7);
            arrayList2.add(new Verse(i, i3, i4, string, string2, string3, string4, string5));
            moveToFirst = rawQuery.moveToNext();
        }
        rawQuery.close();
        Activity h = bookmarksFragment.getActivity();
        // With no activity, no update is posted.
        if (h != null) {
            // The list the adapter shows changes on the UI thread only: cleared first, so repeated
            // loads do not stack duplicate rows, then refilled in one step. With no match it stays
            // empty.
            h.runOnUiThread(() -> {
                arrayList.clear();
                arrayList.addAll(arrayList2);
                new ViewUpdateTask(bookmarksFragment, 5).run();
            });
        }
        return Unit.INSTANCE;
    }
}
