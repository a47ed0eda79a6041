package app.quran.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;

import com.belvifen.coran.quranfrench.activity.ParaActivity;
import com.belvifen.coran.quranfrench.activity.SettingsActivity;
import com.belvifen.coran.quranfrench.activity.SplashActivity;
import com.belvifen.coran.quranfrench.activity.SurahActivity;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Reads one activity's static DEFAULT_VALUE, chosen by kind: 0 ParaActivity, 1 SettingsActivity, 2
 * SplashActivity, anything else SurahActivity. Only the field access has an effect; the local is
 * never used.
 */
public final class ActivityConstantReader implements OnInitializationCompleteListener {
    public final int kind;

    public ActivityConstantReader(int kind) {
        this.kind = kind;
    }

    // The result itself is ignored; only the owning activity's static field is read.
    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        switch (kind) {
            case 0:
                int _ParaActivity = ParaActivity.DEFAULT_VALUE;
                break;
            case 1:
                int _SettingsActivity = SettingsActivity.DEFAULT_VALUE;
                break;
            case 2:
                int _SplashActivity = SplashActivity.DEFAULT_VALUE;
                break;
            // Every kind outside 0 to 2 lands here.
            default:
                int _SurahActivity = SurahActivity.DEFAULT_VALUE;
                break;
        }
    }
}
