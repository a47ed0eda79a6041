/*
 * Writes the settings screen's switch states into stored preferences. The translation switch both
 * picks a translation and expands or collapses translationSection. The dark theme switch saves its
 * flag and at once calls closeWithResult. The transliteration switch only saves its flag.
 */
package app.quran.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.belvifen.coran.quranfrench.R;
import com.belvifen.coran.quranfrench.activity.SettingsActivity;
import com.belvifen.coran.quranfrench.animator.ExpandableLayout;

import databinding.ActivitySettingsBinding;

import prefs.ApplicationData;

/**
 * Checked-change listener of SettingsActivity's switches. kind 0 is the translation switch, 1 dark
 * theme and 2 transliteration; any other kind does nothing.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsActivity owner;

    public SettingsToggleListener(SettingsActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                SettingsActivity settings = owner;
                // Turning translation on always selects chip_turkish and translation 3, replacing
                // any earlier chip choice.
                if (isChecked) {
                    ActivitySettingsBinding binding = settings.binding;
                    int chipId = R.id.chip_turkish;
                    // If SettingsChipListener is attached to translationGroup, this check also
                    // triggers it. That listener maps chip_turkish to 3 as well, so both paths
                    // store the same value.
                    binding.translationGroup.check(chipId);
                    ApplicationData applicationData = settings.applicationData;
                    applicationData.setTranslation(3);
                    binding = settings.binding;
                    ExpandableLayout layout = binding.translationSection;
                    layout.setExpanded(true, true);
                } else {
                    // Turning translation off stores 0 without touching the chip group, so the
                    // last checked chip stays selected.
                    ApplicationData applicationData = settings.applicationData;
                    applicationData.setTranslation(0);
                    ActivitySettingsBinding binding = settings.binding;
                    ExpandableLayout layout = binding.translationSection;
                    layout.setExpanded(false, true);
                }
                break;
            }
            case 1: {
                SettingsActivity settings = owner;
                ApplicationData applicationData = settings.applicationData;
                SharedPreferences pref = applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = pref.edit();
                edit.putBoolean("DARK_THEME", isChecked);
                edit.apply();
                // apply() updates the in-memory preferences at once. Anything that reads
                // DARK_THEME after closeWithResult, such as the main activity's result check,
                // therefore sees the new value.
                settings.closeWithResult();
                break;
            }
            case 2: {
                SettingsActivity settings = owner;
                ApplicationData applicationData = settings.applicationData;
                SharedPreferences pref = applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = pref.edit();
                // No screen reload follows; the flag is only stored for later reads.
                edit.putBoolean("TRANSLITERATION", isChecked);
                edit.apply();
                break;
            }
            default:
                break;
        }
    }
}
