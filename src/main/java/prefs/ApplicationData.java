/*
 * Thin writer for the private "APPLICATION" file, from which QuranMainActivity.applyTheme reads
 * PRIMARY_COLOR; each setter writes one int.
 */
package prefs;

import android.content.Context;

/**
 * Writes the settings that SettingsActivity changes into the "APPLICATION" preferences file.
 */
public final class ApplicationData {
    public final Context context;

    public ApplicationData(Context context, int flags) {
        this.context = context;
    }

    // 0, 1 or 2, the colour scheme that picks the theme.
    public final void setColorScheme(int scheme) {
        // apply updates memory at once and writes to disk in the background, so a later read in
        // the same process sees the value.
        context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit().putInt("PRIMARY_COLOR", scheme).apply();
    }

    // 3 shows the translation, 0 hides it.
    public final void setTranslation(int translation) {
        context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit().putInt("TRANSLATION", translation).apply();
    }
}
