/*
 * Keeps direct references to the reader layout's views, so fragments and listeners reach them
 * without repeated lookups.
 */
package app.quran.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the reader layout: the rows, the search button and the search field.
 */
public final class ReaderBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final ImageView searchButton;
    /**
     * Holds the text that SearchClickListener trims and parses as a verse number.
     */
    public final EditText searchInput;

    public ReaderBinding(CoordinatorLayout root, RecyclerView recyclerView, ImageView searchButton, EditText searchInput, int tag) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }
}
