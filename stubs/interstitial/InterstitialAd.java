package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.AdLoadError;

import admob.AdRequestConfig;

/**
 * Plain stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves. A load
 * answers like a network with no ad to serve: the callback hears "no fill" on the main thread, so
 * no app code gets an ad to show.
 */
public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequestConfig request, final InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new AdLoadError(3, "No fill."));
            }
        });
    }

    public void show(Activity activity) {
    }
}
