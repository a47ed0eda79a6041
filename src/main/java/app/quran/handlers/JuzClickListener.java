/*
 * A click handler bound to one juz row; it launches ParaActivity through the adapter's context
 * with the juz number as an extra.
 */
package app.quran.handlers;

import android.content.Intent;
import android.view.View;

import app.quran.model.JuzRange;
import app.surah.adapter.SurahAdapter;

import com.belvifen.coran.quranfrench.activity.ParaActivity;

/**
 * Opens ParaActivity at the tapped juz of a mode 0 SurahAdapter.
 */
public final class JuzClickListener implements View.OnClickListener {
    public final SurahAdapter adapter;
    public final int kind;
    public final JuzRange juz;

    public JuzClickListener(SurahAdapter adapter, int kind, JuzRange juz) {
        this.adapter = adapter;
        this.kind = kind;
        this.juz = juz;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ParaActivity.class);
        // Sends the 1-based juz number, not verse ids; juz 30 sends 30.
        intent.putExtra("JUZ_NO", juz.number);
        adapter.context.startActivity(intent);
    }
}
