package app.surah.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the four text views of a surah row: number, name, place and verse count, and meaning.
 */
public final class SurahViewHolder extends RecyclerView.ViewHolder {
    public final TextView numberView;
    public final TextView nameView;
    public final TextView detailView;
    public final TextView translationView;

    public SurahViewHolder(View view) {
        super(view);
        this.numberView = (TextView) view.findViewById(2131361953);
        this.nameView = (TextView) view.findViewById(2131362150);
        this.detailView = (TextView) view.findViewById(2131362034);
        this.translationView = (TextView) view.findViewById(2131361877);
    }
}
