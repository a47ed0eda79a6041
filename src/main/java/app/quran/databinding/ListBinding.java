/*
 * Pairs a list layout's root frame with its RecyclerView. SurahHeaderFragment sets its copy to
 * null in onDestroyView, so late tasks skip detached views.
 */
package app.quran.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the juz_list and surah_list layouts.
 */
public final class ListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public ListBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
