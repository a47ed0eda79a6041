/*
 * Keeps the bookmarks layout's root, list and empty-state text together; ViewUpdateTask toggles
 * emptyView by whether the bookmark list is empty.
 */
package app.quran.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the bookmarks layout: the list and the text shown when it is empty.
 */
public final class BookmarksBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public BookmarksBinding(FrameLayout root, RecyclerView recyclerView, TextView emptyView, int tag) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
