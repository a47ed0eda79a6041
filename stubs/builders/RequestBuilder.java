package builders;

/**
 * Plain stand-in for Google Mobile Ads' AdRequest.Builder; it carries nothing.
 */
public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
