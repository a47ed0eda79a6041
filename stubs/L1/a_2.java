package L1;

import kotlin.ResultKt;

/**
 * Stand-in under a shortened library name: kotlin-stdlib's ResultKt.throwOnFailure.
 */
public final class a_2 {
    private a_2() {
    }

    public static void c0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
