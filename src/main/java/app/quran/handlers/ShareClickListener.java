/*
 * Sends a share tap to SurahClickListener.share, turning a list row into a Verse first when
 * needed. The casts of adapter and item depend on kind, so a wrong pair fails with
 * ClassCastException only at click time.
 */
package app.quran.handlers;

import android.view.View;

import app.model.SurahRow;
import app.quran.model.Verse;
import app.surah.adapter.SurahClickListener;
import app.surah.adapter.SurahHeaderAdapter;
import app.surah.adapter.VerseAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shares a verse from a reader's share icon. kind 1 takes a VerseAdapter and its SurahRow, any
 * other kind a SurahHeaderAdapter and its Verse.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    /**
     * Either a SurahRow or a Verse, depending on kind.
     */
    public final Object item;

    public ShareClickListener(RecyclerView.Adapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                SurahRow row = (SurahRow) item;
                // Rebuilds a Verse from the row: row.id becomes the verse id and row.verse the
                // ayah, in the order of Verse's constructor.
                Verse verse = new Verse(row.id, row.surah, row.verse, row.arabic, row.arabicSimple, row.transliteration, row.translation, row.bookmark);
                SurahClickListener.share(((VerseAdapter) adapter).context, verse);
                break;
            }
            default:
                // The item is already a Verse here, so it is shared as it is.
                SurahClickListener.share(((SurahHeaderAdapter) adapter).context, (Verse) item);
                break;
        }
    }
}
