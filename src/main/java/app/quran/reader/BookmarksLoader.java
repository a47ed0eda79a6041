package app.quran.reader;

import M2.p_2;

import U2.r_2;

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
public final class BookmarksLoader extends G2.f implements p_2 {

    public final BookmarksFragment fragment;

    public BookmarksLoader(BookmarksFragment bookmarksFragment, E2.d_2 continuation) {
        super(continuation);
        this.fragment = bookmarksFragment;
    }

    @Override
    public final E2.d_2 a(Object obj, E2.d_2 continuation) {
        // Copies only the fragment, so each call gives a fresh loader bound to the supplied
        // continuation.
        return new BookmarksLoader(this.fragment, continuation);
    }

    @Override // M2.p_2
    public final Object g(Object obj, Object obj2) {
        return ((BookmarksLoader) a((r_2) obj, (E2.d_2) obj2)).i(C2.g_2.c);
    }

    @Override
    public final Object i(Object obj) {
        L1.a_2.c0(obj);
        BookmarksFragment bookmarksFragment = this.fragment;
        ArrayList arrayList = bookmarksFragment.bookmarks;
        Cursor rawQuery = new QuranDatabase(bookmarksFragment.H(), 0).getReadableDatabase().rawQuery("SELECT * FROM Quran WHERE bookMark == ?", new String[]{"T"});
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
        Activity h = bookmarksFragment.h();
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
        return C2.g_2.c;
    }
}
