/*
 * Starts SurahActivity with the surah index and verse as intent extras under the keys SURAH_INDEX
 * and VERSE, which the receiving side must read by the same names.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.belvifen.coran.quranfrench.activity.SurahActivity;

/**
 * Opens SurahActivity at a 0-based surah index, scrolled to a verse when verse is above 0.
 */
public final class SurahLauncher {
    private SurahLauncher() {
    }

    /**
     * verse is always put in the intent, even when it is 0; 0 or below means there is no scroll
     * target.
     */
    public static void open(Context context, int surahIndex, int verse) {
        Intent intent = new Intent(context, SurahActivity.class);
        intent.putExtra("SURAH_INDEX", surahIndex);
        intent.putExtra("VERSE", verse);
        context.startActivity(intent);
    }
}
