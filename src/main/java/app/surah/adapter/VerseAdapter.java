/*
 * Feeds verse lists to a RecyclerView, in the form set by whichever constructor was called. Each
 * verse bind rereads the display settings from the APPLICATION preferences: Arabic script, font
 * sizes, the transliteration switch and the TRANSLATION choice. A change therefore shows as soon
 * as rows are rebound. Holders are built in onCreateViewHolder and filled by the matching private
 * onBindViewHolder, which the public overload picks by variant. Each bind attaches new click
 * listeners that carry this adapter, the item and, for removal, the position, and those listeners
 * reach back into its context, repository and extra field.
 */
package app.surah.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.common.TaggedValue;
import app.quran.database.QuranDatabase;
import app.quran.database.SurahIndex;
import app.quran.handlers.ShareClickListener;
import app.quran.model.SurahInfo;
import app.quran.model.Verse;
import app.model.SurahRow;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.belvifen.coran.quranfrench.R;

/**
 * Two variants fixed by the constructor. Variant 0 binds Verse items with share and remove
 * buttons. Variant 1 binds SurahRow items whose type selects the layout.
 */
public final class VerseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   // 0: list of verses, 1: rows of several view types
   public final int variant;
   /**
    * Used to inflate layouts and read preferences, and by SurahClickListener to start activities.
    */
   public final Context context;
   /**
    * Holds Verse objects in variant 0 and SurahRow objects in variant 1; binding casts each item
    * to that type.
    */
   public final ArrayList items;
   /**
    * RemoveVerseClickListener clears bookmarks through it, and SurahRow binding reads stored
    * verses from it.
    */
   public final QuranDatabase repository;
   /**
    * Variant 0 stores the TaggedValue passed in, which RemoveVerseClickListener unwraps to reach
    * its BookmarksFragment; variant 1 stores the NumberFormat used for verse numbers.
    */
   public final Object extra;

   /**
    * Variant 0 constructor; a null items list makes the Kotlin check throw.
    */
   public VerseAdapter(Context context, ArrayList items, TaggedValue extra) {
      super();
      this.variant = 0;
      Intrinsics.checkNotNullParameter(items, "data");
      this.context = context;
      this.items = items;
      this.extra = extra;
      this.repository = new QuranDatabase(context, 0);
   }

   /**
    * Variant 1 constructor. It builds the NumberFormat from LANGUAGE in the default preferences, a
    * different store from the APPLICATION file read during binding. With the default "en", 1234
    * formats as "1,234".
    */
   public VerseAdapter(Context context, ArrayList items) {
      super();
      this.variant = 1;
      Intrinsics.checkNotNullParameter(items, "data");
      this.context = context;
      this.items = items;
      this.repository = new QuranDatabase(context, 0);
      String language = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "en");
      Intrinsics.checkNotNull(language);
      NumberFormat numberFormat = NumberFormat.getInstance(new Locale(language));
      Intrinsics.checkNotNullExpressionValue(numberFormat, "getInstance(...)");
      this.extra = numberFormat;
   }

   /**
    * Binds one Verse. Any view may be absent from the layout, so each use is guarded by a null
    * check.
    */
   private void onBindViewHolder(VerseViewHolder holder, int position) {
      Context context = this.context;
      ArrayList items = this.items;
      Verse verse = (Verse) items.get(position);
      TextView verseNumber = holder.verseNumber;
      if (verseNumber != null) {
         // Plain decimal number with no locale formatting, unlike the SurahRow binding.
         verseNumber.setText(String.valueOf(verse.ayah));
      }

      TextView arabicText = holder.arabicText;
      if (arabicText != null) {
         Intrinsics.checkNotNullParameter(context, "context");
         String arabic;
         // ARABIC_TYPE true, the default, shows the Uthmani text; false shows the simple form.
         if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("ARABIC_TYPE", true)) {
            arabic = verse.arabicUthmani;
         } else {
            arabic = verse.arabicSimple;
         }

         arabicText.setText(arabic);
      }

      TextView surahNameText = holder.surahNameText;
      if (surahNameText != null) {
         // A surah missing from SurahIndex passes null to setText, which leaves the name view
         // empty.
         SurahInfo surah = new SurahIndex(context).getSurah(verse.surah);
         String surahName;
         if (surah != null) {
            surahName = surah.name;
         } else {
            surahName = null;
         }

         surahNameText.setText(surahName);
      }

      // Sizes are set on every bind because recycled holders keep what the previous row set;
      // defaults are 28sp for Arabic and 18sp for the other two.
      if (arabicText != null) {
         Intrinsics.checkNotNullParameter(context, "context");
         arabicText.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("FONT_SIZE", 28.0F));
      }

      TextView transliterationText = holder.transliterationText;
      if (transliterationText != null) {
         Intrinsics.checkNotNullParameter(context, "context");
         transliterationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLITERATION_FONT_SIZE", 18.0F));
      }

      TextView translationText = holder.translationText;
      if (translationText != null) {
         Intrinsics.checkNotNullParameter(context, "context");
         translationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLATION_FONT_SIZE", 18.0F));
      }

      Intrinsics.checkNotNullParameter(context, "context");
      // TRANSLITERATION defaults to true; when on, transliteration and translation each get their
      // own view.
      if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("TRANSLITERATION", true)) {
         if (transliterationText != null) {
            transliterationText.setText(htmlToSpanned(verse.transliteration));
         }

         if (transliterationText != null) {
            transliterationText.setVisibility(View.VISIBLE);
         }

         if (translationText != null) {
            translationText.setVisibility(View.VISIBLE);
         }

         Intrinsics.checkNotNull(verse);
         if (translationText != null) {
            CharSequence translation;
            // Value 3, the default, shows the HTML-rendered translation. Any other value hides the
            // view and blanks its text, so a recycled view carries nothing stale.
            if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("TRANSLATION", 3) == 3) {
               translation = htmlToSpanned(verse.translation);
            } else {
               translationText.setVisibility(View.GONE);
               translation = "";
            }

            translationText.setText(translation);
         }
      } else {
         // With transliteration off, the transliteration view is reused for the translation, and
         // the translation view stays hidden.
         if (translationText != null) {
            translationText.setVisibility(View.GONE);
         }

         if (transliterationText != null) {
            transliterationText.setVisibility(View.VISIBLE);
         }

         if (transliterationText != null) {
            // Overrides the transliteration size set earlier in this bind. Because that earlier
            // line runs on every bind, a recycled view gets its own size back once the setting is
            // turned on again.
            transliterationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLATION_FONT_SIZE", 18.0F));
         }

         Intrinsics.checkNotNull(verse);
         if (transliterationText != null) {
            CharSequence translation;
            if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("TRANSLATION", 3) == 3) {
               translation = htmlToSpanned(verse.translation);
            } else {
               transliterationText.setVisibility(View.GONE);
               translation = "";
            }

            transliterationText.setText(translation);
         }
      }

      View shareButton = holder.shareButton;
      if (shareButton != null) {
         // Action 0 makes the listener share this verse.
         shareButton.setOnClickListener(new SurahClickListener(this, verse, 0));
      }

      ImageView removeButton = holder.removeButton;
      if (removeButton != null) {
         Resources resources = context.getResources();
         // The icon is set to the bookmarked drawable without reading the stored verse, unlike the
         // SurahRow binding, which queries it.
         removeButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bookmark_on, null));
      }

      if (removeButton != null) {
         // The position captured here is the list index RemoveVerseClickListener deletes. After a
         // removal, later rows are rebound so their captured positions stay current.
         removeButton.setOnClickListener(new RemoveVerseClickListener(this, verse, position));
      }

      // A tap anywhere else on the row opens the verse in its surah.
      SurahClickListener openListener = new SurahClickListener(this, verse, 1);
      holder.itemView.setOnClickListener(openListener);
   }

   /**
    * Binds a SurahRow. Type 0 is a verse row; any other type is a header showing the surah's
    * meaning, name and subtitle.
    */
   private void onBindViewHolder(MultiTypeViewHolder holder, int position) {
      Context context = this.context;
      ArrayList items = this.items;
      SurahRow row = (SurahRow) items.get(position);
      // Stays empty unless TRANSLATION is 3, so a view hidden below is also cleared of old text.
      CharSequence detail = "";
      if (((SurahRow) items.get(position)).type == 0) {
         TextView verseNumberView = holder.verseNumberView;
         if (verseNumberView != null) {
            Integer verseNumber = row.verse;
            // Formats with the locale NumberFormat held in extra; under "en", verse 12 shows as
            // "12".
            verseNumberView.setText(((NumberFormat) this.extra).format(verseNumber));
         }

         TextView arabicTextView = holder.arabicTextView;
         if (arabicTextView != null) {
            arabicTextView.setText(row.arabic);
         }

         if (arabicTextView != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            arabicTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("FONT_SIZE", 28.0F));
         }

         TextView transliterationTextView = holder.transliterationTextView;
         if (transliterationTextView != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            transliterationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLITERATION_FONT_SIZE", 18.0F));
         }

         TextView translationTextView = holder.translationTextView;
         if (translationTextView != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            translationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLATION_FONT_SIZE", 18.0F));
         }

         Intrinsics.checkNotNullParameter(context, "context");
         boolean showTransliteration = context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("TRANSLITERATION", true);
         TextView surahNameView = holder.surahNameView;
         // Same switch as variant 0. With transliteration off, translationTextView is hidden and transliterationTextView
         // carries the detail text at translation size.
         if (showTransliteration) {
            if (transliterationTextView != null) {
               // Transliteration may carry HTML markup, which is rendered here as styled spans.
               transliterationTextView.setText(htmlToSpannedLegacy(row.transliteration));
            }

            if (surahNameView != null) {
               // The name is looked up on each bind; an unknown surah leaves the view empty.
               SurahInfo surah = new SurahIndex(context).getSurah(row.surah);
               surahNameView.setText(surah != null ? surah.name : null);
            }

            if (transliterationTextView != null) {
               transliterationTextView.setVisibility(View.VISIBLE);
            }

            if (translationTextView != null) {
               translationTextView.setVisibility(View.VISIBLE);
            }

            Intrinsics.checkNotNull(row);
            if (translationTextView != null) {
               if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("TRANSLATION", 3) == 3) {
                  detail = htmlToSpannedLegacy(row.translation);
               } else {
                  translationTextView.setVisibility(View.GONE);
               }

               translationTextView.setText(detail);
            }
         } else {
            if (surahNameView != null) {
               SurahInfo surah = new SurahIndex(context).getSurah(row.surah);
               surahNameView.setText(surah != null ? surah.name : null);
            }

            if (translationTextView != null) {
               translationTextView.setVisibility(View.GONE);
            }

            if (transliterationTextView != null) {
               transliterationTextView.setVisibility(View.VISIBLE);
            }

            if (transliterationTextView != null) {
               transliterationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLATION_FONT_SIZE", 18.0F));
            }

            Intrinsics.checkNotNull(row);
            if (transliterationTextView != null) {
               if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("TRANSLATION", 3) == 3) {
                  detail = htmlToSpannedLegacy(row.translation);
               } else {
                  transliterationTextView.setVisibility(View.GONE);
               }

               transliterationTextView.setText(detail);
            }
         }

         View shareIconView = holder.shareIconView;
         if (shareIconView != null) {
            // A new listener per bind captures the current row, since holders are reused for other
            // rows.
            shareIconView.setOnClickListener(new ShareClickListener(this, 1, row));
         }

         ImageView bookmarkIconView = holder.bookmarkIconView;
         if (bookmarkIconView != null) {
            Resources resources = context.getResources();
            int verseId = row.id;
            // Reads the stored verse on every bind to pick the icon: bookmark "T" selects one
            // drawable, any other value the second.
            Verse verse = this.repository.getVerse(verseId);
            // Throws NullPointerException if the database has no verse with the row's id.
            Intrinsics.checkNotNull(verse);
            int drawableId = Intrinsics.areEqual(verse.bookmark, "T") ? R.drawable.bookmark_on : R.drawable.bookmark_off;
            bookmarkIconView.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null));
         }

         if (bookmarkIconView != null) {
            // The icon view itself is handed to the listener together with this adapter and the
            // row.
            bookmarkIconView.setOnClickListener(new BookmarkClickListener(this, row, bookmarkIconView, 0));
         }
      } else {
         // Header rows only fill text views; none of the display preferences are read for them.
         TextView englishNameView = holder.englishNameView;
         if (englishNameView != null) {
            englishNameView.setText(row.meaning);
         }

         TextView arabicNameView = holder.arabicNameView;
         if (arabicNameView != null) {
            arabicNameView.setText(row.name);
         }

         TextView subtitleView = holder.subtitleView;
         if (subtitleView != null) {
            subtitleView.setText(row.subtitle);
         }
      }
   }

   /**
    * Renders HTML markup as styled text; "<i>a</i>" becomes "a" in italics. API 24 and later
    * require a mode flag, and FROM_HTML_MODE_LEGACY matches the one-argument form used on older
    * versions.
    */
   public static Spanned htmlToSpanned(String html) {
      Spanned spanned;
      if (Build.VERSION.SDK_INT >= 24) {
         spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
      } else {
         spanned = Html.fromHtml(html);
      }

      // Kotlin check that throws if fromHtml returned null.
      Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
      return spanned;
   }

   /**
    * Same conversion as htmlToSpanned, used by the SurahRow binding.
    */
   public static Spanned htmlToSpannedLegacy(String html) {
      Spanned spanned;
      if (Build.VERSION.SDK_INT >= 24) {
         spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
      } else {
         spanned = Html.fromHtml(html);
      }

      Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
      return spanned;
   }

   @Override
   public final int getItemCount() {
      // Both variants count every item in the list.
      switch (this.variant) {
         default: {
            return this.items.size();
         }
         case 0: {
            return this.items.size();
         }
      }
   }

   /**
    * In variant 1 the row's type is the view type that onCreateViewHolder uses to pick a layout. Variant 0 keeps
    * the base class value.
    */
   @Override
   public int getItemViewType(int position) {
      switch (this.variant) {
         default: {
            // The base Adapter returns 0 for every position, so variant 0 has a single view type.
            return super.getItemViewType(position);
         }
         case 1:
            return ((SurahRow) this.items.get(position)).type;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Picks the binder that matches the holder type onCreateViewHolder built for the same
      // variant; any variant other than 0 is treated as the SurahRow form.
      switch (this.variant) {
         default: {
            this.onBindViewHolder((MultiTypeViewHolder) viewHolder, position);
            break;
         }
         case 0: {
            this.onBindViewHolder((VerseViewHolder) viewHolder, position);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.variant) {
         default: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(this.context);
            int layoutId;
            // View type 1 gets the surah header layout; every other type, including the verse type
            // 0, gets the verse layout.
            if (viewType != 1) {
               layoutId = R.layout.item_verse;
            } else {
               layoutId = R.layout.item_surah_header;
            }

            View view = inflater.inflate(layoutId, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            // The holder receives the view type along with the inflated view.
            return new MultiTypeViewHolder(view, viewType);
         }
         case 0: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Variant 0 always uses the verse layout and looks up its views once here, so each
            // bind reuses the stored references.
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_verse, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            VerseViewHolder holder = new VerseViewHolder(view);
            holder.transliterationText = (TextView) view.findViewById(R.id.transliteration_text);
            ImageView shareButton = (ImageView) view.findViewById(R.id.share_icon);
            holder.shareButton = shareButton;
            holder.arabicText = (TextView) view.findViewById(R.id.arabic_text);
            holder.verseNumber = (TextView) view.findViewById(R.id.ayah_number);
            ImageView removeButton = (ImageView) view.findViewById(R.id.bookmark_icon);
            holder.removeButton = removeButton;
            holder.surahNameText = (TextView) view.findViewById(R.id.surah_name_text);
            holder.translationText = (TextView) view.findViewById(R.id.translation_text);
            // The share and bookmark icons must exist in the layout, or these checks throw;
            // setClipToOutline clips each icon to its background's outline.
            Intrinsics.checkNotNull(shareButton);
            shareButton.setClipToOutline(true);
            Intrinsics.checkNotNull(removeButton);
            removeButton.setClipToOutline(true);
            return holder;
         }
      }
   }
}
