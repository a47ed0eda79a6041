/*
 * Runnable posted through runOnUiThread by the reader loaders, so that ReaderFragment's views and
 * adapter are touched on the main thread. The kind field selects the action. Kind 1 attaches a
 * layout manager and readerAdapter to the RecyclerView. Kind 0 and every other value only notify
 * readerAdapter of a data change.
 */
package app.quran.reader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.binding.ReaderBinding;

public final class UiTask implements Runnable {

    /**
     * Kind 0 comes from AyahListLoader, 1 from ReaderDataLoader and 2 from AyahListRefresher.
     */
    public final int kind;
    public final ReaderFragment owner;

    public UiTask(ReaderFragment readerFragment, int kind) {
        this.kind = kind;
        this.owner = readerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RecyclerView.Adapter adapter = this.owner.readerAdapter;
                // A null adapter means ReaderDataLoader has not finished yet, so there is nothing
                // to refresh.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Posted by ReaderDataLoader once readerAdapter exists. The binding is re-read because
            // onDestroyView sets it to null, so the view may be gone by the time this runs.
            case 1:
                ReaderFragment readerFragment = this.owner;
                ReaderBinding readerBinding = readerFragment.binding;
                RecyclerView recyclerView = null;
                RecyclerView recyclerView2 = readerBinding != null ? (RecyclerView) readerBinding.recyclerView : null;
                if (recyclerView2 != null) {
                    recyclerView2.setLayoutManager(new LinearLayoutManager(readerFragment.requireContext()));
                }
                ReaderBinding readerBinding2 = readerFragment.binding;
                if (readerBinding2 != null) {
                    recyclerView = (RecyclerView) readerBinding2.recyclerView;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(readerFragment.readerAdapter);
                    return;
                }
                return;
            // Kind 2 lands here and does the same as kind 0.
            default:
                RecyclerView.Adapter adapter2 = this.owner.readerAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
