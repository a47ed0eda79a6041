/*
 * Serves three adapters with one class: onClick casts the adapter, item and target according to
 * kind, then runs the same toggle against that adapter's database. Each branch reads the verse's
 * stored flag by id and passes the opposite flag to setBookmark. It then reads the verse again and
 * chooses the on or off drawable from what is now stored. For kind 1 the database is
 * SurahAdapter's formatter field, which holds a QuranDatabase only in mode 2.
 */
package app.surah.adapter;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import app.quran.database.QuranDatabase;
import app.model.SurahRow;
import app.quran.model.Verse;

import androidx.recyclerview.widget.RecyclerView;

import com.belvifen.coran.quranfrench.R;

// Toggles the bookmark flag ("T" / "F") of a verse and refreshes the bookmark icon.
public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Picks the casts onClick uses. 0 means a VerseAdapter, a SurahRow and an ImageView. 1 means
     * a SurahAdapter, a SurahRow and a RowViewHolder. Any other value means a SurahHeaderAdapter,
     * a Verse and an ImageView.
     */
    public final int kind;

    /**
     * Cast in onClick to VerseAdapter, SurahAdapter or SurahHeaderAdapter by kind; its database
     * and context are read at click time, not at construction.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * For kind 1 this is a RowViewHolder whose bookmarkIcon is redrawn only if non-null; for every
     * other kind it is the ImageView that gets redrawn.
     */
    public final Object target;

    /**
     * A SurahRow for kinds 0 and 1, a Verse otherwise. Only its id is used to read the stored
     * flag, while its other fields build the Verse handed to setBookmark.
     */
    public final Object item;

    /**
     * Arguments come in the order adapter, item, target, kind, which differs from the field order;
     * SurahAdapter passes its RowViewHolder as target with kind 1.
     */
    public BookmarkClickListener(RecyclerView.Adapter adapter, Object item, Object target, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Only the kind 1 branch assigns this; the other branches choose their drawable inline.
        int bookmarkDrawable = 0;
        Object item = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.kind) {
            case 0:
                VerseAdapter verseAdapter = (VerseAdapter) adapter;
                Intrinsics.checkNotNullParameter(verseAdapter, "this$0");
                SurahRow verseItem = (SurahRow) item;
                Intrinsics.checkNotNullParameter(verseItem, "$it");
                QuranDatabase quranDatabase = verseAdapter.repository;
                int verseId = verseItem.id;
                // The current flag is read from the database, not from the row's bookmark field,
                // so the toggle follows the stored state. checkNotNull throws when no verse has
                // this id.
                Verse current = quranDatabase.getVerse(verseId);
                Intrinsics.checkNotNull(current);
                if (Intrinsics.areEqual(current.bookmark, "T")) {
                    String arabicSimple = verseItem.arabicSimple;
                    String transliteration = verseItem.transliteration;
                    int id = verseItem.id;
                    int surah = verseItem.surah;
                    int verseNumber = verseItem.verse;
                    String arabic = verseItem.arabic;
                    String translation = verseItem.translation;
                    String bookmark = verseItem.bookmark;
                    // A Verse is copied field by field from the row, keeping the row's own
                    // bookmark value, and passed with "F": a stored "T" becomes "F".
                    quranDatabase.setBookmark(new Verse(id, surah, verseNumber, arabic, arabicSimple, transliteration, translation, bookmark), "F");
                } else {
                    String arabicSimple = verseItem.arabicSimple;
                    String transliteration = verseItem.transliteration;
                    int id = verseItem.id;
                    int surah = verseItem.surah;
                    int verseNumber = verseItem.verse;
                    String arabic = verseItem.arabic;
                    String translation = verseItem.translation;
                    String bookmark = verseItem.bookmark;
                    // Any stored value other than "T", including "F" or null, reaches this branch
                    // and passes "T".
                    quranDatabase.setBookmark(new Verse(id, surah, verseNumber, arabic, arabicSimple, transliteration, translation, bookmark), "T");
                }
                Resources resources = verseAdapter.context.getResources();
                // The verse is read back after the write, so the icon shows whatever the database
                // holds after setBookmark rather than the flag that was requested.
                Verse updated = quranDatabase.getVerse(verseId);
                Intrinsics.checkNotNull(updated);
                int drawableId = Intrinsics.areEqual(updated.bookmark, "T") ? R.drawable.bookmark_on : R.drawable.bookmark_off;
                ((ImageView) target).setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null));
                return;
            case 1:
                SurahAdapter surahAdapter = (SurahAdapter) adapter;
                Intrinsics.checkNotNullParameter(surahAdapter, "this$0");
                SurahRow surahRow = (SurahRow) item;
                Intrinsics.checkNotNullParameter(surahRow, "$it");
                RowViewHolder rowViewHolder = (RowViewHolder) target;
                Intrinsics.checkNotNullParameter(rowViewHolder, "$holder");
                // formatter is declared as Object. This cast succeeds only for a SurahAdapter
                // built in mode 2, the one mode whose constructor stores a QuranDatabase there.
                QuranDatabase rowDatabase = (QuranDatabase) surahAdapter.formatter;
                int rowId = surahRow.id;
                Verse rowCurrent = rowDatabase.getVerse(rowId);
                Intrinsics.checkNotNull(rowCurrent);
                if (Intrinsics.areEqual(rowCurrent.bookmark, "T")) {
                    String arabicSimple = surahRow.arabicSimple;
                    String transliteration = surahRow.transliteration;
                    int id = surahRow.id;
                    int surah = surahRow.surah;
                    int verseNumber = surahRow.verse;
                    String arabic = surahRow.arabic;
                    String translation = surahRow.translation;
                    String bookmark = surahRow.bookmark;
                    rowDatabase.setBookmark(new Verse(id, surah, verseNumber, arabic, arabicSimple, transliteration, translation, bookmark), "F");
                } else {
                    String arabicSimple = surahRow.arabicSimple;
                    String transliteration = surahRow.transliteration;
                    int id = surahRow.id;
                    int surah = surahRow.surah;
                    int verseNumber = surahRow.verse;
                    String arabic = surahRow.arabic;
                    String translation = surahRow.translation;
                    String bookmark = surahRow.bookmark;
                    rowDatabase.setBookmark(new Verse(id, surah, verseNumber, arabic, arabicSimple, transliteration, translation, bookmark), "T");
                }
                // Header rows leave bookmarkIcon null, so for them the database write above still
                // happens but no icon is redrawn.
                ImageView bookmarkIcon = rowViewHolder.bookmarkIcon;
                if (bookmarkIcon != null) {
                    Resources rowResources = surahAdapter.context.getResources();
                    Verse rowUpdated = rowDatabase.getVerse(rowId);
                    Intrinsics.checkNotNull(rowUpdated);
                    if (Intrinsics.areEqual(rowUpdated.bookmark, "T")) {
                        bookmarkDrawable = R.drawable.bookmark_on;
                    } else {
                        bookmarkDrawable = R.drawable.bookmark_off;
                    }
                    bookmarkIcon.setImageDrawable(ResourcesCompat.getDrawable(rowResources, bookmarkDrawable, null));
                }
                return;
            default:
                SurahHeaderAdapter surahHeaderAdapter = (SurahHeaderAdapter) adapter;
                Intrinsics.checkNotNullParameter(surahHeaderAdapter, "this$0");
                Verse verse = (Verse) item;
                Intrinsics.checkNotNullParameter(verse, "$it");
                QuranDatabase headerDatabase = surahHeaderAdapter.repository;
                int headerVerseId = verse.id;
                Verse headerCurrent = headerDatabase.getVerse(headerVerseId);
                Intrinsics.checkNotNull(headerCurrent);
                if (Intrinsics.areEqual(headerCurrent.bookmark, "T")) {
                    // This branch passes the Verse item itself to setBookmark instead of building
                    // a copy from row fields.
                    headerDatabase.setBookmark(verse, "F");
                } else {
                    headerDatabase.setBookmark(verse, "T");
                }
                Resources headerResources = surahHeaderAdapter.context.getResources();
                Verse headerUpdated = headerDatabase.getVerse(headerVerseId);
                Intrinsics.checkNotNull(headerUpdated);
                int headerDrawableId = Intrinsics.areEqual(headerUpdated.bookmark, "T") ? R.drawable.bookmark_on : R.drawable.bookmark_off;
                ((ImageView) target).setImageDrawable(ResourcesCompat.getDrawable(headerResources, headerDrawableId, null));
                return;
        }
    }
}
