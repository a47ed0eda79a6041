package app.quran.reader;

import U2.A_2;
import U2.t_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.R;
import app.quran.databinding.ListBinding;
import app.surah.adapter.SurahAdapter;

import java.util.ArrayList;

import views.ViewBinder;

/**
 * Shows every surah. The adapter and SurahListLoader share the surahs list.
 */
public final class SurahListFragment extends q_2 {

    public SurahAdapter adapter;
    public ListBinding binding;
    public final ArrayList surahs = new ArrayList();

    @Override // androidx.fragment.app.q_2
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.surah_list, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findView(inflate, R.id.surah_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.surah_recycler_view)));
        }
        this.binding = new ListBinding((FrameLayout) inflate, recyclerView);
        // The adapter wraps the surahs list itself, which the loader later fills in place.
        this.adapter = new SurahAdapter(H(), this.surahs, 1);
        ListBinding listBinding = this.binding;
        RecyclerView recyclerView2 = listBinding != null ? listBinding.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(H()));
        }
        ListBinding listBinding2 = this.binding;
        RecyclerView recyclerView3 = listBinding2 != null ? listBinding2.recyclerView : null;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
        // The loader starts after the adapter is attached, so the posted update finds it in place.
        // A new load starts on every view creation.
        t_2.f(t_2.a(A_2.a), new SurahListLoader(this, null));
        ListBinding listBinding3 = this.binding;
        if (listBinding3 != null) {
            return listBinding3.root;
        }
        return null;
    }

    @Override // androidx.fragment.app.q_2
    public final void z() {
        // Cleared so the null checks on binding see no view.
        this.binding = null;
    }
}
