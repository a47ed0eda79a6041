package app.surah.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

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
            this.titleView = (TextView) view.findViewById(R.id.transliteration_text);
            this.bookmarkIcon = (ImageView) view.findViewById(R.id.share_icon);
            this.numberView = (TextView) view.findViewById(R.id.arabic_text);
            this.nameView = (TextView) view.findViewById(R.id.ayah_number);
            this.playIcon = (ImageView) view.findViewById(R.id.bookmark_icon);
            this.verseCountView = (TextView) view.findViewById(R.id.surah_name_text);
            this.detailView = (TextView) view.findViewById(R.id.translation_text);
            // The type-0 layout must contain both icons. Each icon is clipped to its outline so
            // the image follows the background shape.
            Intrinsics.checkNotNull(this.bookmarkIcon);
            this.bookmarkIcon.setClipToOutline(true);
            Intrinsics.checkNotNull(this.playIcon);
            this.playIcon.setClipToOutline(true);
            return;
        }
        this.arabicView = (TextView) view.findViewById(R.id.surah_name);
        this.transliterationView = (TextView) view.findViewById(R.id.header_name);
        this.translationView = (TextView) view.findViewById(R.id.header_subtitle);
    }
}
