/*
 * Caches the three text views of a juz row, looked up once when the holder is created;
 * SurahAdapter mode 0 fills them with the juz number, a title and its first verse.
 */
package app.surah.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView beginsWithView;
    public final TextView numberView;

    public HeaderViewHolder(View view) {
        super(view);
        // Each lookup is checked at once, so a layout lacking surah_name, surah_detail or
        // surah_number throws here and the final fields are never null afterward.
        View title = view.findViewById(R.id.surah_name);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View beginsWith = view.findViewById(R.id.surah_detail);
        Intrinsics.checkNotNullExpressionValue(beginsWith, "findViewById(...)");
        this.beginsWithView = (TextView) beginsWith;
        View number = view.findViewById(R.id.surah_number);
        Intrinsics.checkNotNullExpressionValue(number, "findViewById(...)");
        this.numberView = (TextView) number;
    }
}
