/*
 * Shows the bookmarked verses in a RecyclerView. onCreateView builds the binding and a
 * VerseAdapter over the bookmarks list. Every onResume launches BookmarksLoader on the IO
 * dispatcher, and the loader refills that same list on the UI thread. Because the adapter is
 * handed this list instance, the loader changes it in place with clear and addAll rather than
 * replacing the field.
 */
package app.quran.reader;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;
import app.common.TaggedValue;
import app.quran.databinding.BookmarksBinding;
import app.surah.adapter.VerseAdapter;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BookmarksFragment extends Fragment {

    public VerseAdapter adapter;
    public BookmarksBinding binding;
    /**
     * Shared by the adapter and BookmarksLoader; final so that both keep pointing at the same
     * list.
     */
    public final ArrayList bookmarks = new ArrayList();

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen re-reads bookmarks changed
        // elsewhere. The job runs in a new IO scope that is not tied to the fragment's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarksLoader(this, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.bookmarks, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView == null) {
            // A missing required view fails at once, with the resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
        }
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_empty);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_empty)));
        }
        this.binding = new BookmarksBinding((FrameLayout) view, recyclerView, textView, 7);
        this.adapter = new VerseAdapter(requireContext(), this.bookmarks, new TaggedValue(this, 20));
        BookmarksBinding bookmarksBinding = this.binding;
        // The binding was just assigned, so these null checks pass here; the same pattern repeats
        // for each step.
        RecyclerView recyclerView2 = bookmarksBinding != null ? (RecyclerView) bookmarksBinding.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        BookmarksBinding bookmarksBinding2 = this.binding;
        RecyclerView recyclerView3 = bookmarksBinding2 != null ? (RecyclerView) bookmarksBinding2.recyclerView : null;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
        BookmarksBinding bookmarksBinding3 = this.binding;
        if (bookmarksBinding3 != null) {
            return (FrameLayout) bookmarksBinding3.root;
        }
        return null;
    }
}
