/*
 * Opens a surah when a SurahAdapter row is clicked, passing SurahLauncher.open the adapter's
 * context, a surah index and 0. kind chooses how the index comes from the position captured at
 * bind time.
 */
package app.surah.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.model.SurahRow;
import app.navigation.SurahLauncher;

import androidx.recyclerview.widget.RecyclerView;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;

    public final RecyclerView.Adapter adapter;

    public final int position;

    public PositionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.kind) {
            case 0:
                SurahAdapter surahAdapter = (SurahAdapter) adapter;
                Intrinsics.checkNotNullParameter(surahAdapter, "this$0");
                // Kind 0 serves mode-2 header rows and passes the row's id minus one, so id 2
                // opens index 1 wherever the header sits. The default branch passes position
                // unchanged.
                SurahLauncher.open(surahAdapter.context, ((SurahRow) surahAdapter.data.get(position)).id - 1, 0);
                return;
            default:
                SurahAdapter positionAdapter = (SurahAdapter) adapter;
                Intrinsics.checkNotNullParameter(positionAdapter, "this$0");
                SurahLauncher.open(positionAdapter.context, position, 0);
                return;
        }
    }
}
