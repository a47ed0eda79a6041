package app.quran.reader;

import U2.A_2;
import U2.t_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.R;
import app.common.TaggedValue;
import app.quran.databinding.BookmarksBinding;
import app.surah.adapter.VerseAdapter;

import java.util.ArrayList;

import views.ViewBinder;

/**
 * Shows the bookmarked verses. The adapter and BookmarksLoader share the same bookmarks list
 * instance.
 */
public final class BookmarksFragment extends q_2 {

    public VerseAdapter adapter;
    public BookmarksBinding binding;
    public final ArrayList bookmarks = new ArrayList();

    @Override // androidx.fragment.app.q_2
    public final void B() {
        // A new loader starts on every call. It clears bookmarks before refilling, so repeated
        // calls replace rows rather than append them.
        t_2.f(t_2.a(A_2.a), new BookmarksLoader(this, null));
    }

    @Override // androidx.fragment.app.q_2
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.bookmarks, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findView(inflate, R.id.recycler_view);
        if (recyclerView == null) {
            // Both the list and the empty-state text are required. A layout without either fails
            // here with the missing resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
        }
        TextView textView = (TextView) ViewBinder.findView(inflate, R.id.text_empty);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text_empty)));
        }
        this.binding = new BookmarksBinding((FrameLayout) inflate, recyclerView, textView, 7);
        // The adapter holds this bookmarks list itself, so the loader's clear and addAll change
        // what it displays without a new adapter.
        this.adapter = new VerseAdapter(H(), this.bookmarks, new TaggedValue(this, 20));
        BookmarksBinding bookmarksBinding = this.binding;
        RecyclerView recyclerView2 = bookmarksBinding != null ? (RecyclerView) bookmarksBinding.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(H()));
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
