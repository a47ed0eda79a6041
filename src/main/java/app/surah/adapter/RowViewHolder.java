package app.surah.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * SurahAdapter.f fills these fields according to the row type. Any field not set for that layout
 * stays null, so every reader must null-check.
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public TextView detailView;
    public TextView nameView;
    public TextView numberView;
    public TextView subtitleView;
    public TextView titleView;
    public TextView transliterationView;
    public TextView translationView;
    public TextView verseCountView;
    public ImageView playIcon = null;
    public ImageView bookmarkIcon = null;

    public RowViewHolder(View view) {
        super(view);
    }
}
