package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinit.InitStatus;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Plain stand-in for Google Mobile Ads' entry point, which no registry here serves. Initialising
 * reports completion on the main thread, with no ad network behind it.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitStatus());
            }
        });
    }
}
