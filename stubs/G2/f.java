package G2;

import E2.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in under a shortened library name: kotlin-stdlib's SuspendLambda for a two-argument
 * block. a is create and i is invokeSuspend; a completion that the coroutine machinery hands in is
 * wrapped as a d_2.
 */
public abstract class f extends SuspendLambda implements d_2 {
    public f(d_2 completion) {
        super(2, completion);
    }

    public abstract d_2 a(Object value, d_2 completion);

    public abstract Object i(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, final Continuation<?> completion) {
        d_2 handle;
        if (completion instanceof d_2) {
            handle = (d_2) completion;
        } else {
            handle = new d_2() {
                @Override
                public CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                @SuppressWarnings("unchecked")
                public void resumeWith(Object result) {
                    ((Continuation<Object>) completion).resumeWith(result);
                }
            };
        }
        @SuppressWarnings("unchecked")
        Continuation<Unit> created = (Continuation<Unit>) (Continuation<?>) a(value, handle);
        return created;
    }
}
