/*
 * Turns seek bar movement on the settings screen into a stored font size and a matching label. The
 * kind given at construction picks which preference and label one instance drives: 0 the FONT_SIZE
 * key, 1 the transliteration size, and any other value the translation size. Each progress change
 * writes straight to the "APPLICATION" preferences, so the value is saved on every step of a drag
 * and not only on release. The tracking callbacks only log.
 */
package app.quran.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.SeekBar;

import com.belvifen.coran.quranfrench.activity.SettingsActivity;

import databinding.ActivitySettingsBinding;

import prefs.ApplicationData;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final SettingsActivity activity;

    public FontSizeSeekListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Runs for every progress change. fromUser is not checked, so a setProgress call from code
     * also rewrites the stored size and the label.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                final SettingsActivity activity = this.activity;
                ApplicationData applicationData = activity.applicationData;
                // Font size in sp: 16 plus 2 per seek step.
                int seek = progress * 2 + 16;
                SharedPreferences.Editor editor = applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit();
                // The int is widened to a float for storage. With progress 3 the value is 22,
                // which is saved as 22.0 and shown as "22sp".
                editor.putFloat("FONT_SIZE", seek);
                // apply() writes asynchronously and reports no failure, so a burst of drag events
                // does not block the UI thread on disk writes.
                editor.apply();
                ActivitySettingsBinding binding = activity.binding;
                binding.fontSizeText.setText(seek + "sp");
                break;
            }
            case 1: {
                final SettingsActivity activity = this.activity;
                ApplicationData applicationData = activity.applicationData;
                int seek = progress * 2 + 16;
                SharedPreferences.Editor editor = applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit();
                // This uses the same formula as kind 0 but a separate key, so the transliteration
                // size is set independently of FONT_SIZE.
                editor.putFloat("TRANSLITERATION_FONT_SIZE", seek);
                editor.apply();
                ActivitySettingsBinding binding = activity.binding;
                binding.transliterationSizeText.setText(seek + "sp");
                break;
            }
            default: {
                final SettingsActivity activity = this.activity;
                ApplicationData applicationData = activity.applicationData;
                int seek = progress * 2 + 16;
                SharedPreferences.Editor editor = applicationData.context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit();
                // Any kind other than 0 and 1 lands here and writes the translation size.
                editor.putFloat("TRANSLATION_FONT_SIZE", seek);
                editor.apply();
                ActivitySettingsBinding binding = activity.binding;
                binding.translationSizeText.setText(seek + "sp");
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Start and stop of tracking only write error-level log lines. Nothing is saved here,
        // because onProgressChanged has already saved every step.
        switch (kind) {
            case 0:
                Log.e("onStartTrackingTouch", "onStartTrackingTouch");
                break;
            case 1:
                Log.e("Start", "Tracking");
                break;
            default:
                Log.e("Start", "Tracking");
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                Log.e("onStopTrackingTouch", "onStopTrackingTouch");
                break;
            case 1:
                Log.e("Stop", "Not Tracking");
                break;
            default:
                Log.e("Stop", "Not Tracking");
                break;
        }
    }
}
