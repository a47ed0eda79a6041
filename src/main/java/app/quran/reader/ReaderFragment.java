/*
 * Reading screen for one juz: a RecyclerView of verse rows with a header row before every ayah 1,
 * plus a search box and a search button. onCreateView launches ReaderDataLoader, which sets
 * surahStore and verseStore, fills verses and posts UiTask to attach readerAdapter.
 * AyahListLoader, AyahListRefresher and reloadAndScrollTo later rebuild the same verses list.
 * Every header row goes through buildRow, so the stores must be set first.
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
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.viewbinding.ViewBindings;

import app.model.SurahRow;
import com.belvifen.coran.quranfrench.R;
import app.quran.binding.ReaderBinding;
import app.quran.data.QuranData;
import app.quran.database.QuranDatabase;
import app.quran.database.SurahIndex;
import app.quran.handlers.SearchClickListener;
import app.quran.model.JuzRange;
import app.quran.model.SurahInfo;
import app.quran.model.Verse;
import app.quran.util.SurahNames;
import app.surah.adapter.VerseAdapter;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Reader for one entry of QuranData.juzRanges(). juzNumber is a 1-based index into that list and
 * is fixed at construction.
 */
public final class ReaderFragment extends Fragment {

    public ReaderBinding binding;
    /**
     * Created on a background thread by ReaderDataLoader and null until then; callers check it
     * before notifying.
     */
    public VerseAdapter readerAdapter;
    public final int juzNumber;
    /**
     * surahStore and verseStore are assigned only by ReaderDataLoader; buildRow with header true
     * needs both.
     */
    public SurahIndex surahStore;
    public QuranDatabase verseStore;
    /**
     * SurahRow entries read by readerAdapter; one list instance for the fragment's life, changed
     * in place.
     */
    public final ArrayList verses;

    public ReaderFragment(int juzNumber) {
        this.juzNumber = juzNumber;
        this.verses = new ArrayList();
    }

    /**
     * Rebuilds verses on the calling thread and scrolls to row. The index counts header rows, so
     * a verse sits one row lower for each header before it.
     */
    public final void reloadAndScrollTo(int row) {
        // Clearing and notifying first keeps the adapter from binding positions that no longer
        // exist while the list is rebuilt.
        this.verses.clear();
        RecyclerView.Adapter adapter = this.readerAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // The query runs on the calling thread, so a main-thread caller blocks until the juz is
        // read.
        QuranDatabase quranDatabase = new QuranDatabase(requireContext(), 0);
        ArrayList juzRanges = QuranData.juzRanges();
        int juz = this.juzNumber;
        Iterator it = quranDatabase.versesInRange(((JuzRange) juzRanges.get(juz - 1)).startIndex, ((JuzRange) QuranData.juzRanges().get(juz - 1)).endIndex).iterator();

        while (it.hasNext()) {
            Verse verse = (Verse) it.next();
            if (verse.ayah == 1) {
                this.verses.add(buildRow(verse, true));
            }
            this.verses.add(buildRow(verse, false));
        }

        RecyclerView.Adapter adapter2 = this.readerAdapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }

        // Rows past the end are not scrolled to. Example: ayah 5 and 6 of one surah, then ayah 1
        // and 2 of the next, give five rows (v5, v6, header, v1, v2). Row 3 scrolls to that ayah
        // 1, while row 5 does nothing.
        if (row < this.verses.size()) {
            ReaderBinding readerBinding = this.binding;
            RecyclerView recyclerView;
            if (readerBinding != null && (recyclerView = (RecyclerView) readerBinding.recyclerView) != null) {
                recyclerView.scrollToPosition(row);
            }
        }
    }

    /**
     * When header is true, builds a header row (type 1) carrying the English name, the name from
     * SurahNames and a subtitle. When false, builds a plain row (type 0) with those three fields
     * empty.
     */
    public final SurahRow buildRow(Verse verse, boolean header) {
        // Plain rows need no lookups, so they work even before the stores exist.
        if (!header) {
            return new SurahRow(0, verse.id, verse.surah, verse.ayah, verse.arabicUthmani, verse.translation, verse.transliteration, verse.arabicSimple, verse.bookmark, "", "", "");
        }
        SurahIndex surahIndex = this.surahStore;
        QuranDatabase quranDatabase = this.verseStore;
        // The surah for the info lookup comes from re-reading the verse by id through verseStore.
        // The name list below uses the passed verse's surah.
        Verse verseById = quranDatabase.getVerse(verse.id);
        SurahInfo surahInfo = surahIndex.getSurah(verseById.surah);
        // The surah number is 1-based: surah 2 reads names element 1.
        String name = SurahNames.names().get(verse.surah - 1);
        // Example: revelationType Meccan and verseCount 7 give "Meccan   |   7 VERSES". The text
        // is not localized here, unlike in SurahHeaderLoader.
        String subtitle = new StringBuilder().append(surahInfo.revelationType).append("   |   ").append(surahInfo.verseCount).append(" VERSES").toString();

        return new SurahRow(1, verse.id, verse.surah, verse.ayah, verse.arabicUthmani, verse.translation, verse.transliteration, verse.arabicSimple, verse.bookmark, surahInfo.englishName, name, subtitle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.reader, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
        }
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.search_button);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.search_button)));
        }
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.search_input);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.search_input)));
        }
        this.binding = new ReaderBinding((CoordinatorLayout) view, recyclerView, imageView, editText, 3);
        // The binding is assigned before the loader is launched, so the UiTask it posts can find
        // the RecyclerView.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderDataLoader(this, null));
        ReaderBinding readerBinding = this.binding;
        if (readerBinding != null && (editText = (EditText) readerBinding.searchInput) != null) {
            // Both search controls get listeners that hold this fragment.
            editText.setOnEditorActionListener(new SearchActionListener(this));
        }

        ReaderBinding readerBinding2 = this.binding;
        if (readerBinding2 != null && (imageView = (ImageView) readerBinding2.searchButton) != null) {
            imageView.setOnClickListener(new SearchClickListener(this, 3));
        }

        ReaderBinding readerBinding3 = this.binding;
        if (readerBinding3 != null) {
            return (CoordinatorLayout) readerBinding3.root;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // UiTask reads this field when it runs and skips its view work once the field is null.
        this.binding = null;
    }
}
