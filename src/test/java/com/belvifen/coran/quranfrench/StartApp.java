/*
 * Robolectric launch test. It finds the activity this package registers for MAIN/LAUNCHER, builds
 * it, and advances the main looper 100 ms per pass until another activity is started. The recorded
 * intent is then built into the next activity, which is polled until its surah list holds all 114
 * rows. The decor view is drawn into an ARGB_8888 bitmap and written out as a PNG. NATIVE graphics
 * mode makes the draw produce real pixels.
 */
package com.belvifen.coran.quranfrench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: resolves the manifest's launcher activity, starts it, lets the splash hand over and
 * saves what the main screen shows to target/start.png. Run it with
 * mvn test -Dtest=StartApp (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        ResolveInfo launcher = application.getPackageManager().resolveActivity(launch, 0);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        Idle.until(() -> {
            // idleFor moves the clock forward as well as running tasks, so a delayed hand-over
            // posted by the first activity eventually fires.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peek leaves the intent in place for getNextStartedActivity below.
            return shadowOf(application).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(application).getNextStartedActivity();
        // Robolectric only records the start, so the next activity is built from the recorded
        // intent.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Idle.until(() -> {
            RecyclerView list = main.findViewById(R.id.surah_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 114 && list.getChildCount() > 0;
        });
        View screen = main.getWindow().getDecorView();
        // Sized from the laid-out decor view; PNG is lossless, so the quality value 100 has no
        // effect.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the test run.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved to " + file.getAbsolutePath());
    }
}
