/*
 * A single-method callback through which a decoded transaction result reaches its consumer.
 */
package app.ipc.callback;

import android.os.Bundle;

/**
 * Receives the Bundle that a mode 1 TransactionStub reads from transaction code 1.
 */
public interface ResultListener {
    void deliverResult(Bundle result);
}
