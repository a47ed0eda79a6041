/*
 * Suspend lambda the splash activity runs to schedule its next step. It never suspends:
 * invokeSuspend posts ActivityTask kind 4 to the main looper with a one second delay and returns
 * Unit at once.
 */
package app.quran.handlers;

import android.os.Handler;
import android.os.Looper;

import com.belvifen.coran.quranfrench.activity.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tasks.ActivityTask;

public final class SplashDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashDelayCoroutine(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance for each start, bound to the same activity. invoke then runs
        // that instance with Unit as its input.
        return new SplashDelayCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SplashDelayCoroutine coroutine = (SplashDelayCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new ActivityTask(activity, 4), 1000);
        return Unit.INSTANCE;
    }
}
