/*
 * Looks up the four text views once per holder, so binding only sets their text; the meaning view
 * is found under the arabic_text id.
 */
package app.surah.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

/**
 * Holds the four text views of a surah row: number, name, place and verse count, and meaning.
 */
public final class SurahViewHolder extends RecyclerView.ViewHolder {
    public final TextView numberView;
    public final TextView nameView;
    public final TextView detailView;
    public final TextView meaningView;

    /**
     * Runs once for each created holder, not on each bind, so recycled rows skip the lookups.
     */
    public SurahViewHolder(View view) {
        super(view);
        this.numberView = (TextView) view.findViewById(R.id.surah_number);
        this.nameView = (TextView) view.findViewById(R.id.surah_name);
        this.detailView = (TextView) view.findViewById(R.id.surah_detail);
        this.meaningView = (TextView) view.findViewById(R.id.arabic_text);
    }
}
