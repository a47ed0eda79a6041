/*
 * Receives the result of an interstitial ad load and stores it on the activity that asked for it,
 * so that activity can show the ad later or go on without one. The kind chooses the activity type
 * to cast to: 0 is ParaActivity, 1 is SettingsActivity and any other value is SurahActivity. If
 * kind and the actual activity do not match, the cast throws ClassCastException.
 */
package app.quran.handlers;

import com.google.android.gms.ads.LoadAdError;

import androidx.appcompat.app.AppCompatActivity;

import com.belvifen.coran.quranfrench.activity.ParaActivity;
import com.belvifen.coran.quranfrench.activity.SettingsActivity;
import com.belvifen.coran.quranfrench.activity.SurahActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final AppCompatActivity activity;

    public InterstitialAdCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                ParaActivity paraActivity = (ParaActivity) activity;
                // Clearing the field on failure leaves the activity with no ad. The settings close
                // button checks for null before showing one.
                paraActivity.interstitialAd = null;
                break;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                settingsActivity.interstitialAd = null;
                break;
            default:
                SurahActivity surahActivity = (SurahActivity) activity;
                surahActivity.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            case 0:
                ((ParaActivity) activity).interstitialAd = interstitialAd;
                break;
            case 1:
                ((SettingsActivity) activity).interstitialAd = interstitialAd;
                break;
            default:
                ((SurahActivity) activity).interstitialAd = interstitialAd;
                break;
        }
    }
}
