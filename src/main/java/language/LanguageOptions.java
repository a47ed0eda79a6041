/*
 * Lists the supported language codes, names each one in its own language for the sheet, and stores
 * a choice before recreating the main screen so it rebuilds in that language.
 */
package language;

import android.preference.PreferenceManager;

import com.belvifen.coran.quranfrench.activity.QuranMainActivity;

import java.util.Locale;

import tasks.ActivityTask;

/**
 * The languages the app has strings for, and the choice of one for the main screen.
 */
public final class LanguageOptions {
    public static final String[] CODES = {"en", "fr"};
    public final QuranMainActivity activity;

    public LanguageOptions(QuranMainActivity activity) {
        this.activity = activity;
    }

    // The language's own name for itself, such as "English" or "Français".
    public final String label(String code) {
        Locale locale = new Locale(code);
        // "fr" gives "français" in French, which the next line turns into "Français".
        String name = locale.getDisplayLanguage(locale);
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    // Stores LANGUAGE and recreates the main screen in it.
    public final void choose(String code) {
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // recreated activity's attachBaseContext already reads the new code.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("LANGUAGE", code).apply();
        new ActivityTask(activity, 2).run();
    }
}
