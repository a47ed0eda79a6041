/*
 * Test helper that drives Robolectric's paused main looper in a loop. until drains the looper,
 * checks the condition, and sleeps 10 ms between tries so background threads can post results,
 * failing after 20 s. thrownUntil wraps until with a default uncaught-exception handler, so a
 * crash on another thread ends the wait and is returned.
 */
package com.belvifen.coran.quranfrench;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the app's background loaders have posted what the test waits for. */
public final class Idle {
    private Idle() {
    }

    public static void until(BooleanSupplier done) {
        // The deadline is checked only after a failed check, so a condition that first holds on
        // the last pass still succeeds.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs go, then the main looper until done; returns what another thread threw meanwhile, or null. */
    public static Throwable thrownUntil(Runnable go, BooleanSupplier done) {
        Throwable[] thrown = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before go runs so that failures caused by go are caught; finally restores the
        // previous handler even when until times out.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        try {
            go.run();
            until(() -> done.getAsBoolean() || thrown[0] != null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        return thrown[0];
    }
}
