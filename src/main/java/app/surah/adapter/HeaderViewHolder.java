package app.surah.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

/**
 * Holds the three text views of a juz row. They are looked up once, and each cast assumes its id
 * resolves to a TextView.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView arabicView;
    public final TextView nameView;
    public final TextView detailView;

    public HeaderViewHolder(View view) {
        super(view);
        View arabic = view.findViewById(R.id.surah_name);
        Intrinsics.checkNotNullExpressionValue(arabic, "findViewById(...)");
        this.arabicView = (TextView) arabic;
        View name = view.findViewById(R.id.surah_detail);
        Intrinsics.checkNotNullExpressionValue(name, "findViewById(...)");
        this.nameView = (TextView) name;
        View detail = view.findViewById(R.id.surah_number);
        Intrinsics.checkNotNullExpressionValue(detail, "findViewById(...)");
        this.detailView = (TextView) detail;
    }
}
