package com.google.android.gms.ads.initialization;

import adinit.InitStatus;

/**
 * Plain stand-in for Google Mobile Ads' initialisation callback.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitStatus status);
}
