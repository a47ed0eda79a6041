/*
 * Parses the search field and walks the fragment's rows in order, handing the position of the
 * first match to reloadAndScrollTo.
 */
package app.quran.handlers;

import android.view.View;

import app.model.SurahRow;
import app.quran.binding.ReaderBinding;
import app.quran.reader.ReaderFragment;

import java.util.ArrayList;

/**
 * The juz reader's search (kind 3): finds the first verse row whose verse number is the number
 * typed in the search field, and scrolls to it. Anything that is not a number does nothing.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final ReaderFragment fragment;
    public final int kind;

    public SearchClickListener(ReaderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ReaderBinding binding = fragment.binding;
        // A null binding means there are no views to read, so the search stops.
        if (binding == null) {
            return;
        }
        int verse;
        try {
            // Spaces are trimmed first, so " 12 " finds verse 12. An empty field throws
            // NumberFormatException and is ignored.
            verse = Integer.parseInt(binding.searchInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        ArrayList rows = fragment.verses;
        for (int i = 0; i < rows.size(); i++) {
            SurahRow row = (SurahRow) rows.get(i);
            // Type 0 marks a verse row in VerseAdapter's coding, so header rows never match. Only
            // the first match is used, so when the rows span several surahs, the earliest surah
            // wins.
            if (row.type == 0 && row.verse == verse) {
                // Passes the list position, not the verse number, because header rows shift
                // positions.
                fragment.reloadAndScrollTo(i);
                return;
            }
        }
    }
}
