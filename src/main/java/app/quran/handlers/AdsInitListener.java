/*
 * A completion callback given to ads initialisation. It ignores the status, so kind only records
 * which activity created it.
 */
package app.quran.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads initialisation callback. kind names the activity that started it: 0 ParaActivity, 1
 * SettingsActivity, 2 SplashActivity, anything else SurahActivity.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    // The result itself is ignored; no activity waits for it.
    @Override
    public final void onInitializationComplete(InitializationStatus result) {
    }
}
