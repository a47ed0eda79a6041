package M2;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in under a shortened library name: kotlin-stdlib's Function2, whose invoke the loaders
 * write as g.
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
