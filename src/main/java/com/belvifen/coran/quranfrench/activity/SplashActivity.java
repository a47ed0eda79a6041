/*
 * Launcher screen: sets the splash layout, starts the ads library and launches
 * SplashDelayCoroutine, which receives this activity and moves on to the main screen.
 */
package com.belvifen.coran.quranfrench.activity;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;

import app.quran.handlers.AdsInitListener;
import app.quran.handlers.SplashDelayCoroutine;

import com.belvifen.coran.quranfrench.R;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Launcher screen: shows the app's name, then SplashDelayCoroutine hands over to the main screen
 * after a second.
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, new AdsInitListener(2));
        // Runs in a new scope on the IO dispatcher, so the wait never holds the main thread; the
        // call returns at once and onCreate finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashDelayCoroutine(this, null));
    }
}
