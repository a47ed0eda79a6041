/*
 * Lists all surahs. onCreateView attaches a SurahAdapter over the empty surahs list, then launches
 * SurahListLoader on the IO dispatcher. The loader fills that list on the UI thread and posts a
 * view update. The load runs on each view creation, and the list lives as long as the fragment, so
 * the in-place refill keeps the adapter pointing at current data.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;
import app.quran.databinding.ListBinding;
import app.surah.adapter.SurahAdapter;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SurahListFragment extends Fragment {

    public SurahAdapter adapter;
    public ListBinding binding;
    /**
     * Filled only by SurahListLoader; final because the adapter is given this instance.
     */
    public final ArrayList surahs = new ArrayList();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.surah_list, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.surah_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.surah_recycler_view)));
        }
        this.binding = new ListBinding((FrameLayout) view, recyclerView);
        this.adapter = new SurahAdapter(requireContext(), this.surahs, 1);
        ListBinding listBinding = this.binding;
        RecyclerView recyclerView2 = listBinding != null ? listBinding.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        ListBinding listBinding2 = this.binding;
        RecyclerView recyclerView3 = listBinding2 != null ? listBinding2.recyclerView : null;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
        // Launched after the adapter is attached, so the rows posted back land in a list that is
        // already shown.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurahListLoader(this, null));
        ListBinding listBinding3 = this.binding;
        if (listBinding3 != null) {
            return listBinding3.root;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The surahs list and the adapter are kept; only the view reference is dropped.
        this.binding = null;
    }
}
