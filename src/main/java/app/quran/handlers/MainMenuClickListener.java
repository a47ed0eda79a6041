/*
 * Click handler for the main activity's menu buttons, where kind selects the action. 0 finishes
 * the activity, 1 opens the language bottom sheet and any other value opens settings. Settings is
 * started through the activity's settingsLauncher, so its result is delivered to the callback that
 * launcher was registered with.
 */
package app.quran.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.belvifen.coran.quranfrench.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.belvifen.coran.quranfrench.activity.QuranMainActivity;
import com.belvifen.coran.quranfrench.activity.SettingsActivity;

import dialogs.LanguageSheetShowListener;

import language.LanguageOptions;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final QuranMainActivity activity;

    public MainMenuClickListener(QuranMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final QuranMainActivity thisActivity = activity;
        switch (kind) {
            case 0:
                thisActivity.finish();
                break;
            case 1:
                final LanguageOptions bsHolder = new LanguageOptions(thisActivity);
                SharedPreferences sharedPref = thisActivity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE);
                boolean isDarkMode = sharedPref.getBoolean("DARK_THEME", false);
                // The sheet style follows the stored DARK_THEME flag and is light when the flag
                // was never set.
                int theme = isDarkMode ? R.style.Sheet_Dark : R.style.Sheet_Light;
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(thisActivity, theme);
                bottomSheetDialog.setContentView(R.layout.sheet_language);
                // The sheet's contents are wired once it is shown, by a listener that receives
                // both the dialog and the LanguageOptions holder.
                bottomSheetDialog.setOnShowListener(new LanguageSheetShowListener(bottomSheetDialog, bsHolder));
                bottomSheetDialog.show();
                break;
            default:
                Intent intent = new Intent(thisActivity, SettingsActivity.class);
                thisActivity.settingsLauncher.launch(intent);
                break;
        }
    }
}
