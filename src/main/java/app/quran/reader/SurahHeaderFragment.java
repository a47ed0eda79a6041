/*
 * Inflates the surah list layout, then runs SurahHeaderLoader in a coroutine on the IO dispatcher.
 * verses and headerAdapter are the state it shares with the loader and with ViewUpdateTask, whose
 * default branch attaches the adapter and scrolls. binding is set before the loader starts and
 * cleared in onDestroyView, so UI work that runs after the view is gone sees null and returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;
import app.quran.databinding.ListBinding;
import app.surah.adapter.SurahHeaderAdapter;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One page of SurahActivity: a surah's header and verses. surahIndex is 0-based; verse, when
 * above 0, is the verse to scroll to.
 */
public final class SurahHeaderFragment extends Fragment {
    /**
     * Null whenever no view exists.
     */
    public ListBinding binding;
    public SurahHeaderAdapter headerAdapter;
    public final int surahIndex;
    public final int verse;
    /**
     * A raw list whose element 0 is the header placeholder and whose other elements are Verse
     * objects, which is how SurahHeaderAdapter reads it.
     */
    public final ArrayList verses = new ArrayList();

    public SurahHeaderFragment(int surahIndex, int verse) {
        this.surahIndex = surahIndex;
        this.verse = verse;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.surah_list, viewGroup, false);
        this.binding = new ListBinding((FrameLayout) view, (RecyclerView) ViewBindings.findChildViewById(view, R.id.surah_recycler_view));
        // The loader appends the header placeholder and the verses, so a new view starts empty.
        this.verses.clear();
        // A fresh scope on the IO dispatcher keeps the asset and database work off the main
        // thread. That scope is not tied to the fragment, so the loader can finish after the view
        // is destroyed, and later steps check binding for null.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurahHeaderLoader(this, null));
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets pending tasks see that the view is gone, and stops the
        // fragment from holding destroyed views.
        this.binding = null;
    }
}
