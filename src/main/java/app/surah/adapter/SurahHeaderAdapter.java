/*
 * Binds a surah page to a RecyclerView with two view types: position 0 shows the fixed header
 * strings, and each later position shows a Verse from verses. Every verse bind reads the display
 * settings and the stored bookmark flag afresh, so a setting or bookmark change shows on the next
 * bind without a new adapter. The adapter makes its own QuranDatabase helper, which uses the
 * class-wide connection, and hands taps to BookmarkClickListener and ShareClickListener.
 */
package app.surah.adapter;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.quran.database.QuranDatabase;
import app.quran.handlers.ShareClickListener;
import app.quran.model.Verse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

/**
 * A surah's page: row 0 is the header (meaning, name and "place | count verses"), every other row
 * a verse with its bookmark and share icons. The verses list starts with a placeholder for the
 * header row.
 */
public final class SurahHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final String englishName;
    public final String name;
    public final String subtitle;
    /**
     * Shared with the owning fragment. Element 0 is a placeholder that is never read as a Verse,
     * so the item count includes the header.
     */
    public final ArrayList verses;
    public final QuranDatabase repository;
    public final NumberFormat numberFormat;

    public SurahHeaderAdapter(Context context, String englishName, String name, String subtitle, ArrayList verses) {
        this.context = context;
        this.englishName = englishName;
        this.name = name;
        this.subtitle = subtitle;
        this.verses = verses;
        // A new helper per adapter opens no new connection, because every helper reuses the one
        // static handle.
        this.repository = new QuranDatabase(context, 0);
        // The number locale comes from the LANGUAGE entry of the default preferences and is read
        // once, so a later language change needs a new adapter. With the default "en", verse 12
        // shows as "12".
        this.numberFormat = NumberFormat.getInstance(new Locale(PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "en")));
    }

    @Override
    public final int getItemCount() {
        return this.verses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is a header; the view type chooses the layout inflated for it.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(viewType == 0 ? R.layout.item_surah_header : R.layout.item_verse, parent, false);
        return new AltSurahViewHolder(view, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AltSurahViewHolder holder = (AltSurahViewHolder) viewHolder;
        // The header reads the adapter's fields, not the list, because element 0 is only a
        // placeholder.
        if (position == 0) {
            holder.englishNameView.setText(this.englishName);
            holder.arabicNameView.setText(this.name);
            holder.subtitleView.setText(this.subtitle);
            return;
        }
        Verse verse = (Verse) this.verses.get(position);
        // Display settings come from the APPLICATION preferences file, while the number locale
        // came from the default preferences.
        SharedPreferences preferences = this.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE);
        // Shows the verse's number within its surah, formatted for the chosen locale.
        holder.verseNumberView.setText(this.numberFormat.format(verse.ayah));
        // As in the other readers: ARABIC_TYPE picks the script, TRANSLITERATION and TRANSLATION
        // show or hide their lines, and each text has its own size.
        holder.arabicTextView.setText(preferences.getBoolean("ARABIC_TYPE", true) ? verse.arabicUthmani : verse.arabicSimple);
        holder.arabicTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getFloat("FONT_SIZE", 28.0F));
        holder.transliterationTextView.setText(verse.transliteration);
        holder.transliterationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getFloat("TRANSLITERATION_FONT_SIZE", 18.0F));
        holder.transliterationTextView.setVisibility(preferences.getBoolean("TRANSLITERATION", true) ? View.VISIBLE : View.GONE);
        holder.translationTextView.setText(verse.translation);
        holder.translationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getFloat("TRANSLATION_FONT_SIZE", 18.0F));
        // The translation shows only when TRANSLATION holds 3, which is also the default; any
        // other value hides it.
        holder.translationTextView.setVisibility(preferences.getInt("TRANSLATION", 3) == 3 ? View.VISIBLE : View.GONE);
        // The stored flag, not the loaded one, picks the icon, so a toggle elsewhere shows here.
        Verse stored = this.repository.getVerse(verse.id);
        // A missing row, or any flag other than "T", shows the off icon.
        int drawableId = stored != null && "T".equals(stored.bookmark) ? R.drawable.bookmark_on : R.drawable.bookmark_off;
        holder.bookmarkIconView.setImageDrawable(ResourcesCompat.getDrawable(this.context.getResources(), drawableId, null));
        // New listeners are set on every bind, so a recycled holder never keeps a listener for a
        // verse it no longer shows.
        holder.bookmarkIconView.setOnClickListener(new BookmarkClickListener(this, verse, holder.bookmarkIconView, 2));
        // kind 2 selects the branch of ShareClickListener that takes a Verse.
        holder.shareIconView.setOnClickListener(new ShareClickListener(this, 2, verse));
    }
}
