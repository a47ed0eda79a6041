package com.belvifen.coran.quranfrench.activity;

import U2.A_2;
import U2.t_2;

import android.os.Bundle;

import app.quran.handlers.ActivityConstantReader;
import app.quran.handlers.SplashDelayCoroutine;

import com.belvifen.coran.quranfrench.R;
import com.google.android.gms.ads.MobileAds;

import compat.BaseActivity;

/**
 * Launcher screen: shows the app's name, then SplashDelayCoroutine hands over to the main screen
 * after a second.
 */
public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, new ActivityConstantReader(2));
        t_2.f(t_2.a(A_2.a), new SplashDelayCoroutine(this, null));
    }
}
