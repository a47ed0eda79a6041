/*
 * Click handler for the settings screen's buttons, one instance per button, with kind choosing the
 * action. Kinds 0, 4 and the default set color scheme 2, 0 and 1 respectively, then call
 * closeWithResult. Kind 1 shows a loaded interstitial if there is one and finishes. Kind 2 toggles
 * the font size section, and kind 3 opens a mail chooser for help.
 */
package app.quran.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvifen.coran.quranfrench.activity.SettingsActivity;
import com.belvifen.coran.quranfrench.animator.ExpandableLayout;

import databinding.ActivitySettingsBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import prefs.ApplicationData;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SettingsActivity thisActivity = activity;
        switch (kind) {
            case 0:
                ApplicationData applicationData = thisActivity.applicationData;
                applicationData.setColorScheme(2);
                thisActivity.closeWithResult();
                break;
            case 1:
                InterstitialAd ad = thisActivity.interstitialAd;
                if (ad != null) {
                    // An ad is shown only if InterstitialAdCallback stored one. finish() runs
                    // either way, so a failed or pending load just closes settings without an ad.
                    ad.show(thisActivity);
                }
                thisActivity.finish();
                break;
            case 2:
                ActivitySettingsBinding binding = thisActivity.binding;
                int expandState = binding.fontSizeExpandable.state;
                // States 2 and 3 count as expanded. A click in either state collapses the section
                // and turns the arrow back to 0 degrees; any other state expands it and turns the
                // arrow to 180 degrees.
                boolean isExpanded = expandState == 2 || expandState == 3;
                if (isExpanded) {
                    binding.fontSizeArrow.setRotation(0F);
                    binding = thisActivity.binding;
                    ExpandableLayout layout = binding.fontSizeExpandable;
                    // The second argument animates the change instead of jumping to the final
                    // state.
                    layout.setExpanded(false, true);
                } else {
                    binding.fontSizeArrow.setRotation(180F);
                    binding = thisActivity.binding;
                    ExpandableLayout layout = binding.fontSizeExpandable;
                    layout.setExpanded(true, true);
                }
                break;
            case 3:
                // SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@mail.example", null));
                Intent chooser = Intent.createChooser(intent, "Quran French Help");
                thisActivity.startActivity(chooser);
                break;
            case 4:
                // This reuses the local declared in case 0, which is in scope across the whole
                // switch.
                applicationData = thisActivity.applicationData;
                applicationData.setColorScheme(0);
                thisActivity.closeWithResult();
                break;
            default:
                applicationData = thisActivity.applicationData;
                applicationData.setColorScheme(1);
                thisActivity.closeWithResult();
                break;
        }
    }
}
