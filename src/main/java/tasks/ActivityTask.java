/*
 * Small Runnable that performs one final step on an activity, chosen by kind when it runs.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import com.belvifen.coran.quranfrench.activity.QuranMainActivity;

/**
 * Runnable posted for an activity. kind 2 recreates it, 3 finishes it, and 4 opens the main
 * screen and finishes it.
 */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                activity.recreate();
                break;
            case 3:
                activity.finish();
                break;
            // Kind 4 lands here, and so does every kind other than 2 and 3, such as 0. The main
            // screen is started before this activity is finished.
            default:
                activity.startActivity(new Intent(activity, QuranMainActivity.class));
                activity.finish();
                break;
        }
    }
}
