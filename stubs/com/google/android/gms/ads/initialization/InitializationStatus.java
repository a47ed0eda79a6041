package com.google.android.gms.ads.initialization;

/**
 * Plain stand-in for Google Mobile Ads' InitializationStatus; it carries nothing.
 */
public final class InitializationStatus {
}
