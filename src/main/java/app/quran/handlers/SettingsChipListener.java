/*
 * Listens to the settings screen's chip groups and to the result of an activity launched from
 * settings. With kind 0 the chosen chip sets the ARABIC_TYPE flag, and with any other kind it
 * picks the translation through ApplicationData. An OK result from the launched activity makes
 * settings call closeWithResult.
 */
package app.quran.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belvifen.coran.quranfrench.R;
import com.belvifen.coran.quranfrench.activity.SettingsActivity;
import com.google.android.material.chip.ChipGroup;

import prefs.ApplicationData;

public final class SettingsChipListener implements ChipGroup.OnCheckedChangeListener, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsChipListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult data) {
        SettingsActivity settings = this.activity;
        // Results other than RESULT_OK leave settings open.
        if (data.getResultCode() == Activity.RESULT_OK) {
            settings.closeWithResult();
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        SettingsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ApplicationData applicationData = activity.applicationData;
                // The flag is false only for the nashkh_typeface chip. Any other id, including -1
                // when a single-selection group is cleared, stores true.
                boolean arabicType = checkedId != R.id.nashkh_typeface;
                SharedPreferences.Editor editor = applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit();
                editor.putBoolean("ARABIC_TYPE", arabicType);
                editor.apply();
                break;
            }
            default: {
                ApplicationData applicationData = activity.applicationData;
                int chipSelected;
                // The chip_turkish chip maps to translation 3. Every other id, a cleared selection
                // included, maps to 0.
                if (checkedId == R.id.chip_turkish) {
                    chipSelected = 3;
                } else {
                    chipSelected = 0;
                }
                applicationData.setTranslation(chipSelected);
                break;
            }
        }
    }
}
