package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Plain stand-in for Google Mobile Ads' InterstitialAd: ads are not served here. A load
 * answers like a network with no ad to serve: the callback hears "no fill" on the main thread, so
 * no app code gets an ad to show.
 */
public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always no fill; the real load can deliver ads.
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    /**
     * Empty; the real one displays it.
     */
    public void show(Activity activity) {
    }
}
