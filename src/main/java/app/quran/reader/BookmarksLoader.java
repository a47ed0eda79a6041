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
    public final Continuation create(Object value, Continuation continuation) {
        // Copies only the fragment, so each call gives a fresh loader bound to the supplied
        // continuation.
        return new BookmarksLoader(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BookmarksLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BookmarksFragment bookmarksFragment = this.fragment;
        ArrayList bookmarks = bookmarksFragment.bookmarks;
        Cursor cursor = new QuranDatabase(bookmarksFragment.requireContext(), 0).getReadableDatabase().rawQuery("SELECT * FROM Quran WHERE bookMark == ?", new String[]{"T"});
        ArrayList loaded = new ArrayList();
        boolean hasRow = cursor.moveToFirst();
        while (hasRow) {
            // Columns are read by position, so they follow the table's column order. Reordering
            // the table would shift the Verse fields.
            int id = cursor.getInt(0);
            int surah = cursor.getInt(1);
            int verse = cursor.getInt(2);
            String arabic = cursor.getString(3);
            String arabicSimple = cursor.getString(4);
            String transliteration = cursor.getString(5);
            String translation = cursor.getString(6);
            String bookmark = cursor.getString(7);
            loaded.add(new Verse(id, surah, verse, arabic, arabicSimple, transliteration, translation, bookmark));
            hasRow = cursor.moveToNext();
        }
        cursor.close();
        Activity activity = bookmarksFragment.getActivity();
        // With no activity, no update is posted.
        if (activity != null) {
            // The list the adapter shows changes on the UI thread only: cleared first, so repeated
            // loads do not stack duplicate rows, then refilled in one step. With no match it stays
            // empty.
            activity.runOnUiThread(() -> {
                bookmarks.clear();
                bookmarks.addAll(loaded);
                new ViewUpdateTask(bookmarksFragment, 5).run();
            });
        }
        return Unit.INSTANCE;
    }
}
