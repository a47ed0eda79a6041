package app.surah.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * SurahAdapter.onCreateViewHolder fills these fields according to the row type. Any field not set for that layout
 * stays null, so every reader must null-check.
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public TextView detailView;
    public TextView nameView;
    public TextView numberView;
    public TextView surahNameView;
    public TextView titleView;
    public TextView transliterationView;
    public TextView translationView;
    public TextView verseNumberView;
    public ImageView shareIcon = null;
    public ImageView bookmarkIcon = null;

    public RowViewHolder(View view) {
        super(view);
    }
}
