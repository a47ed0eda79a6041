package adinit;

/**
 * Plain stand-in for Google Mobile Ads' InitializationStatus; it carries nothing.
 */
public final class InitStatus {
}
