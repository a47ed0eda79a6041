package com.google.android.gms.ads.initialization;

import com.google.android.gms.ads.initialization.InitializationStatus;
/**
 * Plain stand-in for Google Mobile Ads' initialisation callback.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
