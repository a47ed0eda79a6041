package app.quran.handlers;

import android.os.Handler;
import android.os.Looper;

import com.belvifen.coran.quranfrench.activity.SplashActivity;

import common.UnitValue;

import continuation.ResumeHandle;

import functions.TwoArgFunction;

import suspend.SuspendLambdaBase;

import tasks.ActivityTask;

/**
 * Suspend lambda that posts ActivityTask kind 4 to the main looper after 1000 ms and returns Unit
 * at once; it never suspends.
 */
public final class SplashDelayCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final SplashActivity activity;

    public SplashDelayCoroutine(SplashActivity activity, ResumeHandle completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new SplashDelayCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create, sharing only the captured activity.
        SplashDelayCoroutine coroutine = (SplashDelayCoroutine) create(p1, (ResumeHandle) p2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new ActivityTask(activity, 4), 1000);
        return UnitValue.INSTANCE;
    }
}
