/*
 * Lists the entries of QuranData.juzRanges() in a vertical RecyclerView. Unlike the surah and
 * bookmark lists, nothing loads in the background: the ranges are read and handed to a
 * SurahAdapter synchronously while the view is created.
 */
package app.quran.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;
import app.quran.data.QuranData;
import app.quran.databinding.ListBinding;
import app.surah.adapter.SurahAdapter;

import androidx.viewbinding.ViewBindings;

public final class JuzListFragment extends Fragment {

    public ListBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.juz_list, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.juz_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.juz_recycler_view)));
        }
        this.binding = new ListBinding((FrameLayout) view, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ListBinding listBinding = this.binding;
        RecyclerView recyclerView2 = listBinding != null ? listBinding.recyclerView : null;
        if (recyclerView2 != null) {
            // Same adapter class as the surah list; only the trailing argument differs, 0 here and
            // 1 there.
            recyclerView2.setAdapter(new SurahAdapter(requireContext(), QuranData.juzRanges(), 0));
        }
        ListBinding listBinding2 = this.binding;
        if (listBinding2 != null) {
            return listBinding2.root;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        this.binding = null;
    }
}
