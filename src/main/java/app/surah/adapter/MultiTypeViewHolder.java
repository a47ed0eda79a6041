package app.surah.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Type 0 binds the row fields: title, both icons, number, name, verse count and detail. Any other
 * type binds only the arabic, transliteration and translation views, and the row fields stay null.
 */
public final class MultiTypeViewHolder extends RecyclerView.ViewHolder {
    public TextView arabicView;
    public ImageView bookmarkIcon;
    public TextView detailView;
    public TextView nameView;
    public TextView numberView;
    public ImageView playIcon;
    public TextView titleView;
    public TextView translationView;
    public TextView transliterationView;
    public TextView verseCountView;

    public MultiTypeViewHolder(View view, int i) {
        super(view);
        if (i == 0) {
            this.titleView = (TextView) view.findViewById(2131362219);
            this.bookmarkIcon = (ImageView) view.findViewById(2131362269);
            this.numberView = (TextView) view.findViewById(2131361877);
            this.nameView = (TextView) view.findViewById(2131361892);
            this.playIcon = (ImageView) view.findViewById(2131361904);
            this.verseCountView = (TextView) view.findViewById(2131362311);
            this.detailView = (TextView) view.findViewById(2131362365);
            // The type-0 layout must contain both icons. Each icon is clipped to its outline so
            // the image follows the background shape.
            Intrinsics.checkNotNull(this.bookmarkIcon);
            this.bookmarkIcon.setClipToOutline(true);
            Intrinsics.checkNotNull(this.playIcon);
            this.playIcon.setClipToOutline(true);
            return;
        }
        this.arabicView = (TextView) view.findViewById(2131362150);
        this.transliterationView = (TextView) view.findViewById(2131361974);
        this.translationView = (TextView) view.findViewById(2131362115);
    }
}
