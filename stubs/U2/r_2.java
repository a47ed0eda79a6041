package U2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in under a shortened library name: kotlinx-coroutines' CoroutineScope, the receiver of the
 * loaders' blocks.
 */
public interface r_2 extends CoroutineScope {
}
