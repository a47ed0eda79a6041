package C2;

import kotlin.Unit;

/**
 * Stand-in under a shortened library name: kotlin-stdlib's Unit.INSTANCE.
 */
public final class g_2 {
    public static final Unit c = Unit.INSTANCE;

    private g_2() {
    }
}
