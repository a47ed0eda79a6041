/*
 * Keeps direct references to one row's child views so an adapter can fill them without looking
 * them up on each bind. The view type passed to the constructor decides which set of views is
 * looked up. Fields outside the chosen set stay null, so any reader must know which type the
 * holder was built for.
 */
package app.surah.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

/**
 * Binds the verse row layout for any positive type, with no surah name view. Zero and negative
 * types bind only the header's three text views.
 */
public final class AltSurahViewHolder extends RecyclerView.ViewHolder {
    public TextView englishNameView;
    public ImageView shareIconView;
    public TextView translationTextView;
    public TextView verseNumberView;
    public TextView arabicTextView;
    public ImageView bookmarkIconView;
    public TextView transliterationTextView;
    public TextView subtitleView;
    public TextView arabicNameView;

    public AltSurahViewHolder(View view, int viewType) {
        super(view);
        if (viewType > 0) {
            this.transliterationTextView = (TextView) view.findViewById(R.id.transliteration_text);
            this.shareIconView = (ImageView) view.findViewById(R.id.share_icon);
            this.arabicTextView = (TextView) view.findViewById(R.id.arabic_text);
            this.verseNumberView = (TextView) view.findViewById(R.id.ayah_number);
            this.bookmarkIconView = (ImageView) view.findViewById(R.id.bookmark_icon);
            this.translationTextView = (TextView) view.findViewById(R.id.translation_text);
            // checkNotNull throws if the view lacks share_icon or bookmark_icon, so a positive
            // type given a view without these icons fails here. Clipping then keeps each icon's
            // drawing inside its outline.
            Intrinsics.checkNotNull(this.shareIconView);
            this.shareIconView.setClipToOutline(true);
            Intrinsics.checkNotNull(this.bookmarkIconView);
            this.bookmarkIconView.setClipToOutline(true);
            return;
        }
        this.englishNameView = (TextView) view.findViewById(R.id.surah_name);
        this.arabicNameView = (TextView) view.findViewById(R.id.header_name);
        this.subtitleView = (TextView) view.findViewById(R.id.header_subtitle);
    }
}
