package app.surah.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import m0.W_2;

/**
 * Holds the views of one verse row. VerseAdapter fills the fields after construction, and any view
 * missing from the layout stays null.
 */
public final class VerseViewHolder extends W_2 {
   public TextView arabicText;
   public TextView surahNameText;
   public ImageView removeButton;
   public ImageView shareButton;
   public TextView transliterationText;
   public TextView translationText;
   public TextView verseNumber;

   public VerseViewHolder(View view) {
      super(view);
   }
}
