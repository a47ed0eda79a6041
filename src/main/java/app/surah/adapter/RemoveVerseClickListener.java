/*
 * Handles a tap on a verse's remove icon. It writes "F" as the verse's bookmark through the
 * adapter's database, drops the item from the bookmarks fragment's list and notifies that
 * fragment's RecyclerView adapter. It then shows the fragment's empty view if no bookmarks remain.
 * The adapter's extra field must be a TaggedValue holding that BookmarksFragment.
 */
package app.surah.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.common.TaggedValue;
import app.quran.databinding.BookmarksBinding;
import app.quran.model.Verse;
import app.quran.reader.BookmarksFragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveVerseClickListener implements View.OnClickListener {
   public final VerseAdapter adapter;
   public final Verse verse;
   /**
    * Adapter position captured when the row was bound; removal relies on it still matching the
    * list index.
    */
   public final int position;

   public RemoveVerseClickListener(VerseAdapter adapter, Verse verse, int position) {
      this.adapter = adapter;
      this.verse = verse;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      VerseAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Verse verse = this.verse;
      Intrinsics.checkNotNullParameter(verse, "$it");
      adapter.repository.setBookmark(verse, "F");
      BookmarksFragment fragment = (BookmarksFragment) ((TaggedValue) adapter.extra).value;
      ArrayList bookmarks = fragment.bookmarks;
      int position = this.position;
      bookmarks.remove(position);
      RecyclerView.Adapter listAdapter = fragment.adapter;
      if (listAdapter != null) {
         listAdapter.notifyItemRemoved(position);
      }

      // Rows after the removed one move up by one, so they are rebound to give their listeners
      // fresh positions; removing index 1 from five bookmarks notifies from 1 with count 4.
      RecyclerView.Adapter currentAdapter = fragment.adapter;
      ArrayList remaining = fragment.bookmarks;
      if (currentAdapter != null) {
         int size = remaining.size();
         currentAdapter.notifyItemRangeChanged(position, size);
      }

      BookmarksBinding binding = fragment.binding;
      View emptyView;
      if (binding != null) {
         emptyView = (TextView) binding.emptyView;
      } else {
         emptyView = null;
      }

      // The empty view is visible only when the list has no bookmarks left; without a binding this
      // step is skipped.
      if (emptyView != null) {
         emptyView.setVisibility(remaining.size() > 0 ? View.GONE : View.VISIBLE);
      }
   }
}
