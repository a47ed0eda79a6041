package adload;

/**
 * Plain stand-in for Google Mobile Ads' LoadAdError.
 */
public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
