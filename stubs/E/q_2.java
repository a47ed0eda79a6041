package E;

import android.util.TypedValue;

/**
 * Stand-in under a shortened library name: the TypedValue cache that AndroidX ResourcesCompat keeps
 * per thread.
 */
public final class q_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private q_2() {
    }
}
