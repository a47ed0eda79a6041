/*
 * Carries an owner fragment and a kind, so one Runnable type can refresh different lists. run
 * casts owner according to kind, so the pair must agree. Each branch checks the adapter or binding
 * for null first, because the task can run after the fragment's view is gone.
 */
package app.quran.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.reader.BookmarksFragment;
import app.quran.reader.SurahHeaderFragment;
import app.quran.reader.SurahListFragment;

import android.view.View;

/**
 * Runnable that a list loader runs on the UI thread. kind 5 refreshes the bookmarks and shows the
 * empty text when there are none, 6 refreshes the surah list, and 7 attaches a surah's adapter and
 * scrolls to the verse it was opened at.
 */
public final class ViewUpdateTask implements Runnable {
    /**
     * A BookmarksFragment, a SurahListFragment or a SurahHeaderFragment, chosen by kind.
     */
    public final Object owner;
    public final int kind;

    public ViewUpdateTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                BookmarksFragment fragment = (BookmarksFragment) owner;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                if (fragment.binding != null) {
                    // Visibility follows the data list, not the adapter, so an empty list shows
                    // the text even when no adapter exists yet.
                    fragment.binding.emptyView.setVisibility(fragment.bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 6: {
                SurahListFragment fragment = (SurahListFragment) owner;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            }
            // Every kind other than 5 and 6 lands here, so kind 7 and any unknown value alike
            // treat owner as a SurahHeaderFragment.
            default: {
                SurahHeaderFragment fragment = (SurahHeaderFragment) owner;
                if (fragment.binding == null) {
                    return;
                }
                RecyclerView recyclerView = fragment.binding.recyclerView;
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                recyclerView.setAdapter(fragment.headerAdapter);
                // Row 0 is the header, so verse n sits at row n.
                if (fragment.verse > 0) {
                    // Example: verse 5 scrolls to row 5, the fifth verse after the header at row
                    // 0.
                    recyclerView.scrollToPosition(fragment.verse);
                }
                break;
            }
        }
    }
}
