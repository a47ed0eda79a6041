package app.quran.reader;

import U2.A_2;
import U2.t_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.R;
import app.quran.databinding.ListBinding;
import app.surah.adapter.SurahHeaderAdapter;

import java.util.ArrayList;

import views.ViewBinder;

/**
 * One page of SurahActivity: a surah's header and verses. surahNumber is 0-based; verse, when
 * above 0, is the verse to scroll to.
 */
public final class SurahHeaderFragment extends q_2 {
    public ListBinding binding;
    public SurahHeaderAdapter headerAdapter;
    public final int surahNumber;
    public final int verse;
    public final ArrayList verses = new ArrayList();

    public SurahHeaderFragment(int surahNumber, int verse) {
        this.surahNumber = surahNumber;
        this.verse = verse;
    }

    @Override // androidx.fragment.app.q_2
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.surah_list, viewGroup, false);
        this.binding = new ListBinding((FrameLayout) inflate, (RecyclerView) ViewBinder.findView(inflate, R.id.surah_recycler_view));
        // The loader appends the header placeholder and the verses, so a new view starts empty.
        this.verses.clear();
        t_2.f(t_2.a(A_2.a), new SurahHeaderLoader(this, null));
        return inflate;
    }

    @Override // androidx.fragment.app.q_2
    public final void z() {
        this.binding = null;
    }
}
