package interstitial;

import adload.AdLoadError;

/**
 * Plain stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
 */
public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Object interstitialAd);

    public abstract void onAdFailedToLoad(AdLoadError loadAdError);
}
