package com.google.android.gms.ads;

/**
 * Plain stand-in for Google Mobile Ads' AdRequest and its Builder; it carries nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Carries no targeting, unlike real requests.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
