/*
 * Holds the views of one verse row, looked up once by VerseAdapter's variant 0 onCreateViewHolder.
 * A field stays null if its id is missing from the layout, and binding checks each one.
 */
package app.surah.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VerseViewHolder extends RecyclerView.ViewHolder {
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
