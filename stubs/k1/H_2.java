package k1;

/**
 * Stand-in under a shortened name: a compiler-shared helper that appends a number and a suffix to
 * a StringBuilder and returns the text.
 */
public final class H_2 {
    private H_2() {
    }

    public static String e(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
