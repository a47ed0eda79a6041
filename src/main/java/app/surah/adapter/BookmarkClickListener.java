package app.surah.adapter;

import E.j_2;
import E.q_2;
import N2.e_2;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import app.quran.database.QuranDatabase;
import app.model.SurahRow;
import app.quran.model.Verse;

import m0.y_2;

// Toggles the bookmark flag ("T" / "F") of a verse and refreshes the bookmark icon.
public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Picks the casts onClick uses. 0 means a VerseAdapter, a VerseItem and an ImageView. 1 means
     * a SurahAdapter, a SurahRow and a RowViewHolder. Any other value means a SurahHeaderAdapter,
     * a Verse and an ImageView.
     */
    public final int kind;

    public final y_2 adapter;

    public final Object target;

    public final Object item;

    /**
     * The argument order (adapter, item, target, kind) differs from the field order. The objects
     * passed must match kind, or onClick throws ClassCastException.
     */
    public BookmarkClickListener(y_2 adapter, Object item, Object target, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        int bookmarkDrawable = 0;
        Object item = this.item;
        y_2 adapter = this.adapter;
        switch (this.kind) {
            case 0:
                VerseAdapter verseAdapter = (VerseAdapter) adapter;
                e_2.e(verseAdapter, "this$0");
                SurahRow verseItem = (SurahRow) item;
                e_2.e(verseItem, "$it");
                QuranDatabase quranDatabase = verseAdapter.repository;
                int verseId = verseItem.id;
                // The flag is read from the database, not from the item. The toggle therefore
                // follows the stored state even when the item's own bookmark field is stale.
                Verse current = quranDatabase.getVerse(verseId);
                e_2.b(current);
                // If the stored flag matches "T" it is written as "F". Any other stored value,
                // null included, is written as "T".
                if (e_2.a(current.bookmark, "T")) {
                    String arabicSimple = verseItem.arabicSimple;
                    String transliteration = verseItem.transliteration;
                    int id = verseItem.id;
                    int surah = verseItem.surah;
                    int verseNumber = verseItem.verse;
                    String arabic = verseItem.arabic;
                    String translation = verseItem.translation;
                    String bookmark = verseItem.bookmark;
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
                    quranDatabase.setBookmark(new Verse(id, surah, verseNumber, arabic, arabicSimple, transliteration, translation, bookmark), "T");
                }
                Resources resources = verseAdapter.context.getResources();
                // The verse is read again after the write, so the icon shows what was actually
                // stored rather than the value just requested.
                Verse updated = quranDatabase.getVerse(verseId);
                e_2.b(updated);
                // The first drawable id shows a bookmarked verse and the second an unbookmarked
                // one. All three branches use this same pair.
                int drawableId = e_2.a(updated.bookmark, "T") ? 2131230895 : 2131230896;
                ThreadLocal threadLocal = q_2.a;
                ((ImageView) target).setImageDrawable(j_2.a(resources, drawableId, null));
                return;
            case 1:
                SurahAdapter surahAdapter = (SurahAdapter) adapter;
                e_2.e(surahAdapter, "this$0");
                SurahRow surahRow = (SurahRow) item;
                e_2.e(surahRow, "$it");
                RowViewHolder rowViewHolder = (RowViewHolder) target;
                e_2.e(rowViewHolder, "$holder");
                // This cast only works when the SurahAdapter was built in mode 2, where formatter
                // holds a QuranDatabase. In the other modes formatter is a NumberFormat and this
                // cast throws.
                QuranDatabase rowDatabase = (QuranDatabase) surahAdapter.formatter;
                int rowId = surahRow.id;
                Verse rowCurrent = rowDatabase.getVerse(rowId);
                e_2.b(rowCurrent);
                if (e_2.a(rowCurrent.bookmark, "T")) {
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
                ImageView bookmarkIcon = rowViewHolder.bookmarkIcon;
                // Only non-zero row types set bookmarkIcon, so surah header rows skip the icon
                // refresh.
                if (bookmarkIcon != null) {
                    Resources rowResources = surahAdapter.context.getResources();
                    Verse rowUpdated = rowDatabase.getVerse(rowId);
                    e_2.b(rowUpdated);
                    if (e_2.a(rowUpdated.bookmark, "T")) {
                        bookmarkDrawable = 2131230895;
                    } else {
                        bookmarkDrawable = 2131230896;
                    }
                    ThreadLocal rowThreadLocal = q_2.a;
                    bookmarkIcon.setImageDrawable(j_2.a(rowResources, bookmarkDrawable, null));
                }
                return;
            default:
                SurahHeaderAdapter surahHeaderAdapter = (SurahHeaderAdapter) adapter;
                e_2.e(surahHeaderAdapter, "this$0");
                Verse verse = (Verse) item;
                e_2.e(verse, "$it");
                QuranDatabase headerDatabase = surahHeaderAdapter.repository;
                int headerVerseId = verse.id;
                Verse headerCurrent = headerDatabase.getVerse(headerVerseId);
                e_2.b(headerCurrent);
                if (e_2.a(headerCurrent.bookmark, "T")) {
                    // This branch writes the Verse it was given instead of building a copy from
                    // its fields.
                    headerDatabase.setBookmark(verse, "F");
                } else {
                    headerDatabase.setBookmark(verse, "T");
                }
                Resources headerResources = surahHeaderAdapter.context.getResources();
                Verse headerUpdated = headerDatabase.getVerse(headerVerseId);
                e_2.b(headerUpdated);
                int headerDrawableId = e_2.a(headerUpdated.bookmark, "T") ? 2131230895 : 2131230896;
                ThreadLocal headerThreadLocal = q_2.a;
                ((ImageView) target).setImageDrawable(j_2.a(headerResources, headerDrawableId, null));
                return;
        }
    }
}
