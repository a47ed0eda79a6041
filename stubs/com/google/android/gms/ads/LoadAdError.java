package com.google.android.gms.ads;

/**
 * Plain stand-in for Google Mobile Ads' LoadAdError.
 */
public final class LoadAdError {
    /**
     * The real class exposes getCode() instead.
     */
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
