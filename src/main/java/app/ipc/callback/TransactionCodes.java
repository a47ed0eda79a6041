/*
 * Holds the one transaction code as a constant, and the private constructor blocks instances.
 */
package app.ipc.callback;

/**
 * The transaction code that carries a Bundle result.
 */
public final class TransactionCodes {
    public static final int code = 1;

    private TransactionCodes() {
    }
}
