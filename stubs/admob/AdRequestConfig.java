package admob;

import builders.RequestBuilder;

/**
 * Plain stand-in for Google Mobile Ads' AdRequest; it carries nothing.
 */
public final class AdRequestConfig {
    public AdRequestConfig(RequestBuilder builder) {
    }
}
