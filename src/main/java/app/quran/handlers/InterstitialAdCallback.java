package app.quran.handlers;

import adload.AdLoadError;

import androidx.appcompat.app.AppCompatActivity;

import com.belvifen.coran.quranfrench.activity.ParaActivity;
import com.belvifen.coran.quranfrench.activity.SettingsActivity;
import com.belvifen.coran.quranfrench.activity.SurahActivity;

import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

/**
 * Keeps the owning activity's interstitialAd field in step with load results. kind picks the
 * activity type: 0 ParaActivity, 1 SettingsActivity, anything else SurahActivity. activity must
 * match kind or the cast throws ClassCastException.
 */
public final class InterstitialAdCallback extends InterstitialLoadCallback {
    public final int kind;
    public final AppCompatActivity activity;

    public InterstitialAdCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        switch (kind) {
            case 0:
                ParaActivity paraActivity = (ParaActivity) activity;
                // A failed load leaves the field null, which callers such as the settings close
                // button check before showing.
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
    public final void onAdLoaded(Object interstitialAd) {
        // The SDK hands the ad over as Object, so it is cast before being stored.
        InterstitialAd ad = (InterstitialAd) interstitialAd;
        switch (kind) {
            case 0:
                ((ParaActivity) activity).interstitialAd = ad;
                break;
            case 1:
                ((SettingsActivity) activity).interstitialAd = ad;
                break;
            default:
                ((SurahActivity) activity).interstitialAd = ad;
                break;
        }
    }
}
