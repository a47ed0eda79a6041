package app.quran.handlers;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import appcompat.CheckedStateRelay;

import checkable.CheckableItem;
import checkable.CheckedListener;

import com.belvifen.coran.quranfrench.R;
import com.belvifen.coran.quranfrench.activity.SettingsActivity;
import com.belvifen.coran.quranfrench.animator.ExpandableLayout;
import com.google.android.gms.internal.ads.yv;
import com.google.android.material.chip.Chip;

import databinding.ActivitySettingsBinding;

import java.util.HashMap;

import prefs.ApplicationData;

/**
 * Checked-change listener. kind 0 is the translation switch, 1 dark theme, 2 transliteration, and
 * anything else relays a Chip's change. owner must be a SettingsActivity for 0 to 2 and a Chip
 * otherwise, or the cast throws.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback owner;

    public SettingsToggleListener(KeyEvent.Callback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final KeyEvent.Callback callback = owner;
        switch (kind) {
            case 0: {
                int _SettingsActivity = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settings = (SettingsActivity) callback;
                // On: checks chip_turkish in the group, stores translation 3 and expands the chip
                // panel. Off: stores 0 and collapses it.
                if (isChecked) {
                    ActivitySettingsBinding binding = settings.binding;
                    yv chipGroupHelper = binding.translationChipGroup.l;
                    int chipId = R.id.chip_turkish;
                    // If the lookup misses, the chip stays unchecked but translation 3 is still
                    // stored.
                    CheckableItem entry = (CheckableItem) ((HashMap) chipGroupHelper.g).get(chipId);
                    if (entry != null) {
                        if (chipGroupHelper.a(entry)) {
                            chipGroupHelper.e();
                        }
                    }
                    ApplicationData applicationData = settings.applicationData;
                    applicationData.setTranslation(3);
                    binding = settings.binding;
                    ExpandableLayout layout = binding.translationExpandable;
                    int _ExpandableLayout = ExpandableLayout.DEFAULT_VALUE;
                    layout.setExpanded(true, true);
                } else {
                    ApplicationData applicationData = settings.applicationData;
                    applicationData.setTranslation(0);
                    ActivitySettingsBinding binding = settings.binding;
                    ExpandableLayout layout = binding.translationExpandable;
                    int _ExpandableLayout = ExpandableLayout.DEFAULT_VALUE;
                    layout.setExpanded(false, true);
                }
                break;
            }
            case 1: {
                int _SettingsActivity = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settings = (SettingsActivity) callback;
                ApplicationData applicationData = settings.applicationData;
                SharedPreferences pref = applicationData.context.getSharedPreferences("APPLICATION", 0);
                SharedPreferences.Editor edit = pref.edit();
                // The theme switch closes the screen at once with a result; the transliteration
                // switch below does not.
                edit.putBoolean("DARK_THEME", isChecked);
                edit.apply();
                settings.closeWithResult();
                break;
            }
            case 2: {
                int _SettingsActivity = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settings = (SettingsActivity) callback;
                ApplicationData applicationData = settings.applicationData;
                SharedPreferences pref = applicationData.context.getSharedPreferences("APPLICATION", 0);
                SharedPreferences.Editor edit = pref.edit();
                // Saved only; the screen stays open.
                edit.putBoolean("TRANSLITERATION", isChecked);
                edit.apply();
                break;
            }
            default: {
                // The group is updated first, then chip.m, if set, receives the same arguments.
                Chip chip = (Chip) callback;
                CheckedListener internalListener = chip.n;
                // With no group listener the group step is skipped, but forwarding to chip.m still
                // happens.
                if (internalListener != null) {
                    boolean changed;
                    yv helper = (yv) ((CheckedStateRelay) internalListener).group;
                    if (isChecked) {
                        changed = helper.a(chip);
                    } else {
                        changed = helper.f(chip, helper.f);
                    }
                    // e() runs only when the check or uncheck reports a change.
                    if (changed) {
                        helper.e();
                    }
                }
                CompoundButton.OnCheckedChangeListener inner = chip.m;
                if (inner != null) {
                    inner.onCheckedChanged(buttonView, isChecked);
                }
                break;
            }
        }
    }
}
