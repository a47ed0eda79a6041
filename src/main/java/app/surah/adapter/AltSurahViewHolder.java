package app.surah.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

/**
 * Binds the row layout for any positive type, with no verse count view. Zero and negative types
 * bind only the three verse text views.
 */
public final class AltSurahViewHolder extends RecyclerView.ViewHolder {
    public TextView arabicView;
    public ImageView bookmarkIcon;
    public TextView detailView;
    public TextView nameView;
    public TextView numberView;
    public ImageView playIcon;
    public TextView titleView;
    public TextView translationView;
    public TextView transliterationView;

    public AltSurahViewHolder(View view, int i) {
        super(view);
        if (i > 0) {
            this.titleView = (TextView) view.findViewById(R.id.transliteration_text);
            this.bookmarkIcon = (ImageView) view.findViewById(R.id.share_icon);
            this.numberView = (TextView) view.findViewById(R.id.arabic_text);
            this.nameView = (TextView) view.findViewById(R.id.ayah_number);
            this.playIcon = (ImageView) view.findViewById(R.id.bookmark_icon);
            this.detailView = (TextView) view.findViewById(R.id.translation_text);
            // That layout must contain both icons. Each icon is clipped to its outline so the
            // image follows the background shape.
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
