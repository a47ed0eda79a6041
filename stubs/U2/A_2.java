package U2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in under a shortened library name: kotlinx-coroutines' Dispatchers. The loaders run off
 * the main thread and post their results with runOnUiThread, so a is the IO dispatcher.
 */
public final class A_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private A_2() {
    }
}
