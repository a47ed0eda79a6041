package E2;

import kotlin.coroutines.Continuation;

/**
 * Stand-in under a shortened library name: kotlin-stdlib's Continuation, as the loaders name it.
 */
public interface d_2 extends Continuation<Object> {
}
