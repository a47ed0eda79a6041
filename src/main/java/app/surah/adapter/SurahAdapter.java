/*
 * Drives three RecyclerView lists from one class: mode, fixed at construction, is read by every
 * override to choose row type, holder class and binding. The constructor decides what formatter
 * holds: a NumberFormat for the saved LANGUAGE locale in modes 0 and 1, or a QuranDatabase in mode
 * 2. Each bind branch casts it back to match. In mode 2 the type stored in each SurahRow steers
 * getItemViewType, onCreateViewHolder and onBindViewHolder alike. Clicks go to listener objects
 * built with this adapter; those shown here read its context, data or formatter.
 */
package app.surah.adapter;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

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

import app.model.SurahRow;
import app.quran.database.QuranDatabase;
import app.quran.database.SurahIndex;
import app.quran.model.JuzRange;
import app.quran.model.SurahInfo;
import app.quran.model.Verse;
import app.quran.handlers.JuzClickListener;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

// Mode 0 lists juz ranges, mode 1 lists surahs, mode 2 lists surah headers and verses.
public final class SurahAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Expected to be 0, 1 or 2. The constructor treats any other value like 0, while
     * onCreateViewHolder and onBindViewHolder treat it like 2.
     */
    public final int mode;
    public final Context context;
    /**
     * Raw list whose element type follows the mode: JuzRange in mode 0, SurahInfo in mode 1,
     * SurahRow in mode 2. Nothing checks this until a bind or click casts an element.
     */
    public final ArrayList data;
    /**
     * Typed Object because mode 2 stores a QuranDatabase here and the other modes store a
     * NumberFormat. Every reader, including BookmarkClickListener kind 1, casts it to the type its
     * mode expects.
     */
    public final Object formatter;

    public SurahAdapter(Context context, ArrayList data, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(data, "data");
                this.context = context;
                this.data = data;
                // The LANGUAGE preference, default "en", picks the locale whose number rules
                // format juz numbers, surah numbers and verse counts.
                String language = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "en");
                Intrinsics.checkNotNull(language);
                NumberFormat numberFormat = NumberFormat.getInstance(new Locale(language));
                Intrinsics.checkNotNullExpressionValue(numberFormat, "getInstance(...)");
                this.formatter = numberFormat;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(data, "data");
                this.context = context;
                this.data = data;
                // One database object serves every mode-2 bind and the bookmark toggles on this
                // adapter's rows, unlike mode 0, which opens a new one per row.
                this.formatter = new QuranDatabase(context, 0);
                return;
            default:
                this.context = context;
                this.data = data;
                String defaultLanguage = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "en");
                Intrinsics.checkNotNull(defaultLanguage);
                NumberFormat defaultFormat = NumberFormat.getInstance(new Locale(defaultLanguage));
                Intrinsics.checkNotNullExpressionValue(defaultFormat, "getInstance(...)");
                this.formatter = defaultFormat;
                return;
        }
    }

    /**
     * Turns an HTML string into styled text for a TextView. API 24 and later call fromHtml with
     * legacy mode; older versions use the one-argument form. The result is checked for null before
     * it is returned.
     */
    public static Spanned fromHtml2(String html) {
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
        // Every branch returns the list size, so each element is one row; in mode 2 surah headers
        // are elements of data themselves.
        switch (this.mode) {
            case 0:
                return this.data.size();
            case 1:
                return this.data.size();
            default:
                return this.data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 2:
                // In mode 2 each row carries its own view type: 0 for a surah header, anything
                // else for a verse. onCreateViewHolder and onBindViewHolder branch on the same values.
                return ((SurahRow) this.data.get(position)).type;
            default:
                // Modes 0 and 1 get the default type 0 for every position, so a single holder
                // class serves each of them.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String placeText;
        Object formatterObject = this.formatter;
        Context context = this.context;
        ArrayList items = this.data;
        switch (this.mode) {
            case 0:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                JuzRange juzRange = (JuzRange) items.get(position);
                // Opens a new QuranDatabase for each juz row bound and fetches the verse whose id
                // is the range's startIndex; checkNotNull throws if no such verse exists.
                Verse firstVerse = new QuranDatabase(context, 0).getVerse(juzRange.startIndex);
                Intrinsics.checkNotNull(firstVerse);
                int juzNumber = juzRange.number;
                String juzText = ((NumberFormat) formatterObject).format(Integer.valueOf(juzNumber));
                headerViewHolder.numberView.setText(juzText);
                // The verse count is endIndex + 1 - startIndex, so both ends count: startIndex 0
                // with endIndex 147 shows 148. The title joins the juz label, its number, an arrow
                // and that count.
                String title = context.getResources().getString(R.string.juz) + " " + ((NumberFormat) formatterObject).format(Integer.valueOf(juzNumber)) + " -> " + ((NumberFormat) formatterObject).format(Integer.valueOf((juzRange.endIndex + 1) - juzRange.startIndex)) + " " + context.getResources().getString(R.string.arabic_verses);
                headerViewHolder.titleView.setText(title);
                String beginsWith = context.getResources().getString(R.string.begins_with);
                // The opening verse's surah number is looked up in a new SurahIndex for its name.
                // Its ayah, formatted like the other numbers, completes the begins-with line.
                SurahInfo firstSurah = new SurahIndex(context).getSurah(firstVerse.surah);
                Intrinsics.checkNotNull(firstSurah);
                String beginText = beginsWith + ": " + firstSurah.name + ", " + context.getResources().getString(R.string.arabic_verses) + " " + ((NumberFormat) formatterObject).format(Integer.valueOf(firstVerse.ayah));
                headerViewHolder.beginsWithView.setText(beginText);
                headerViewHolder.itemView.setOnClickListener(new JuzClickListener(this, 2, juzRange));
                return;
            case 1:
                SurahViewHolder surahViewHolder = (SurahViewHolder) holder;
                Integer number = ((SurahInfo) items.get(position)).number;
                String numberText = ((NumberFormat) formatterObject).format(number);
                surahViewHolder.numberView.setText(numberText);
                String name = ((SurahInfo) items.get(position)).name;
                surahViewHolder.nameView.setText(name);
                StringBuilder sb = new StringBuilder();
                // Only an exact "Meccan" gives the Meccan label; any other value, including null,
                // is shown as Medinan.
                if (Intrinsics.areEqual(((SurahInfo) items.get(position)).revelationType, "Meccan")) {
                    placeText = context.getResources().getString(R.string.meccan);
                } else {
                    placeText = context.getResources().getString(R.string.medinan);
                }
                Intrinsics.checkNotNullExpressionValue(placeText, "getString(...)");
                // Example: a Meccan surah with 7 verses shows the Meccan label, then "   |   ",
                // then 7 in the locale's digits, two spaces and the verses label.
                String details = sb.append(placeText).append("   |   ").append(((NumberFormat) formatterObject).format(Integer.valueOf(((SurahInfo) items.get(position)).verseCount))).append("  ").append(context.getResources().getString(R.string.arabic_verses)).toString();
                surahViewHolder.detailView.setText(details);
                String meaning = ((SurahInfo) items.get(position)).englishName;
                surahViewHolder.meaningView.setText(meaning);
                // Kind 1 opens the surah whose index equals this row's position, so the row at
                // position 0 opens index 0 whatever its SurahInfo number is.
                surahViewHolder.itemView.setOnClickListener(new PositionClickListener(this, position, 1));
                return;
            default:
                RowViewHolder rowViewHolder = (RowViewHolder) holder;
                int itemViewType = getItemViewType(position);
                TextView titleView = rowViewHolder.titleView;
                View itemView = rowViewHolder.itemView;
                if (itemViewType == 0) {
                    TextView numberView = rowViewHolder.numberView;
                    if (numberView != null) {
                        numberView.setText(String.valueOf(((SurahRow) items.get(position)).id));
                    }
                    TextView nameView = rowViewHolder.nameView;
                    if (nameView != null) {
                        nameView.setText(((SurahRow) items.get(position)).name);
                    }
                    TextView detailView = rowViewHolder.detailView;
                    if (detailView != null) {
                        // Example: revelation "Meccan" and verseCount 7 give "Meccan   |   7
                        // VERSES". The label here is fixed English text, not a string resource.
                        detailView.setText(((SurahRow) items.get(position)).revelation + "   |   " + ((SurahRow) items.get(position)).verseCount + " VERSES");
                    }
                    if (titleView != null) {
                        titleView.setText(((SurahRow) items.get(position)).meaning);
                    }
                    // Kind 0 opens the surah at this header's id minus one rather than at its list
                    // position, since verse rows before it shift positions.
                    itemView.setOnClickListener(new PositionClickListener(this, position, 0));
                } else {
                    SurahRow surahRow = (SurahRow) items.get(position);
                    TextView verseNumberView = rowViewHolder.verseNumberView;
                    if (verseNumberView != null) {
                        verseNumberView.setText(String.valueOf(surahRow.verse));
                    }
                    if (titleView != null) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        String arabicText;
                        // ARABIC_TYPE in the APPLICATION preferences, default true, selects the
                        // full arabic field; false selects arabicSimple. Either one is parsed as
                        // HTML.
                        if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("ARABIC_TYPE", true)) {
                            arabicText = surahRow.arabic;
                        } else {
                            arabicText = surahRow.arabicSimple;
                        }
                        titleView.setText(fromHtml2(arabicText));
                    }
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Visibility is set both ways on every bind because holders are recycled: a
                    // holder hidden while the setting was off must be shown again once it is on.
                    boolean showTransliteration = context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("TRANSLITERATION", true);
                    TextView transliterationView = rowViewHolder.transliterationView;
                    if (showTransliteration) {
                        if (transliterationView != null) {
                            transliterationView.setText(surahRow.transliteration);
                        }
                        if (transliterationView != null) {
                            transliterationView.setVisibility(View.VISIBLE);
                        }
                    } else if (transliterationView != null) {
                        transliterationView.setVisibility(View.GONE);
                    }
                    TextView surahNameView = rowViewHolder.surahNameView;
                    if (surahNameView != null) {
                        // Builds a SurahIndex per bind to name the verse's surah. When no surah
                        // matches, setText receives null and the view shows empty text.
                        SurahInfo rowSurah = new SurahIndex(context).getSurah(surahRow.surah);
                        surahNameView.setText(rowSurah != null ? rowSurah.name : null);
                    }
                    TextView translationView = rowViewHolder.translationView;
                    if (translationView != null) {
                        translationView.setVisibility(View.VISIBLE);
                    }
                    if (translationView != null) {
                        translationView.setText(fromHtml2(surahRow.translation));
                    }
                    Intrinsics.checkNotNull(surahRow);
                    ImageView shareIcon = rowViewHolder.shareIcon;
                    if (shareIcon != null) {
                        // The (row, adapter) constructor makes a kind 0 listener that shares the
                        // Arabic text. The row click below uses the (adapter, row) order and opens
                        // the surah at this verse.
                        shareIcon.setOnClickListener(new VerseClickListener(surahRow, this));
                    }
                    ImageView bookmarkIcon = rowViewHolder.bookmarkIcon;
                    if (bookmarkIcon != null) {
                        Resources resources = context.getResources();
                        // The icon's first state comes from the database record for this id, not
                        // from the SurahRow's bookmark field, so it matches what
                        // BookmarkClickListener later reads and flips.
                        Verse verse = ((QuranDatabase) formatterObject).getVerse(surahRow.id);
                        Intrinsics.checkNotNull(verse);
                        int drawableId = Intrinsics.areEqual(verse.bookmark, "T") ? R.drawable.bookmark_on : R.drawable.bookmark_off;
                        bookmarkIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null));
                    }
                    if (bookmarkIcon != null) {
                        // Kind 1 makes the listener take formatter as its database and this holder
                        // as the target whose bookmarkIcon is redrawn.
                        bookmarkIcon.setOnClickListener(new BookmarkClickListener(this, surahRow, rowViewHolder, 1));
                    }
                    itemView.setOnClickListener(new VerseClickListener(this, surahRow));
                    if (titleView != null) {
                        // Sizes are re-read from the APPLICATION preferences on every bind, so
                        // recycled rows pick up changed settings. The defaults are 28 sp for
                        // Arabic and 18 sp for transliteration and translation.
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("FONT_SIZE", 28.0f));
                    }
                    if (transliterationView != null) {
                        transliterationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLITERATION_FONT_SIZE", 18.0f));
                    }
                    if (translationView != null) {
                        translationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getFloat("TRANSLATION_FONT_SIZE", 18.0f));
                    }
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View headerView = LayoutInflater.from(this.context).inflate(R.layout.item_juz, parent, false);
                Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
                return new HeaderViewHolder(headerView);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View surahView = LayoutInflater.from(this.context).inflate(R.layout.item_surah, parent, false);
                Intrinsics.checkNotNullExpressionValue(surahView, "inflate(...)");
                return new SurahViewHolder(surahView);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Example: a SurahRow with type 0 inflates item_surah, while type 1 or any other
                // non-zero value inflates item_verse.
                int layoutId = type == 0 ? R.layout.item_surah : R.layout.item_verse;
                View rowView = LayoutInflater.from(this.context).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(rowView, "inflate(...)");
                RowViewHolder rowViewHolder = new RowViewHolder(rowView);
                // Each layout fills only its own fields and leaves the others null, which is why
                // onBindViewHolder null-checks every view.
                if (type == 0) {
                    rowViewHolder.numberView = (TextView) rowView.findViewById(R.id.surah_number);
                    rowViewHolder.nameView = (TextView) rowView.findViewById(R.id.surah_name);
                    rowViewHolder.detailView = (TextView) rowView.findViewById(R.id.surah_detail);
                    // Both layouts store their arabic_text view in titleView, so the bind uses one
                    // field for a header's meaning and for a verse's Arabic text.
                    rowViewHolder.titleView = (TextView) rowView.findViewById(R.id.arabic_text);
                } else {
                    rowViewHolder.transliterationView = (TextView) rowView.findViewById(R.id.transliteration_text);
                    rowViewHolder.shareIcon = (ImageView) rowView.findViewById(R.id.share_icon);
                    rowViewHolder.titleView = (TextView) rowView.findViewById(R.id.arabic_text);
                    rowViewHolder.verseNumberView = (TextView) rowView.findViewById(R.id.ayah_number);
                    rowViewHolder.bookmarkIcon = (ImageView) rowView.findViewById(R.id.bookmark_icon);
                    rowViewHolder.surahNameView = (TextView) rowView.findViewById(R.id.surah_name_text);
                    rowViewHolder.translationView = (TextView) rowView.findViewById(R.id.translation_text);
                }
                return rowViewHolder;
        }
    }
}
