/*
 * Handles the result of the settings screen launched from the main activity, and separately hands
 * image content committed by a keyboard to a view's content receivers. On an OK result it compares
 * the theme, color and language the main activity holds against the stored preferences. If any of
 * them differs, it posts ActivityTask kind 2. commitImageContent wraps an InputContentSource in a
 * ContentInfoCompat and reports whether it was fully consumed.
 */
package app.quran.handlers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.TaggedValue;

import com.belvifen.coran.quranfrench.activity.QuranMainActivity;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import app.input.InputContentSource;

import java.util.Objects;

import tasks.ActivityTask;

public final class LanguageResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * The field is held as Object. onActivityResult casts it to QuranMainActivity and
     * commitImageContent casts it to View, so each method needs the matching kind of object.
     */
    public final Object activity;

    public LanguageResultHandler(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult data) {
        QuranMainActivity activity = (QuranMainActivity) this.activity;
        // Any other result code, such as the one from backing out of settings, leaves the activity
        // untouched.
        if (data.getResultCode() == Activity.RESULT_OK) {
            // Recreate only if theme, color or language changed in settings.
            if (activity.darkTheme == activity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("DARK_THEME", false)
                    && activity.primaryColor == activity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("PRIMARY_COLOR", 1)) {
                String coranLanguage = activity.currentLanguage;
                // The language is read from the default preferences, not from "APPLICATION", and
                // falls back to "en" when unset.
                String appLanguage = PreferenceManager.getDefaultSharedPreferences(activity).getString("LANGUAGE", "en");
                Objects.requireNonNull(appLanguage);
                if (Objects.equals(coranLanguage, appLanguage)) {
                    return;
                }
            }
            // Reached when theme or color differ, or when they match but the language does not.
            // The task runs on the main looper 150 ms later rather than inside this callback.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(activity, 2), 150L);
        }
    }

    public boolean commitImageContent(TaggedValue contentInfo, int flags, Bundle extras) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // A URI permission is requested only from API 25 on and only when the read-permission flag
        // is set. If the request fails, the method logs and returns false without delivering
        // anything.
        if (sdkInt >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentSource) contentInfo.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            // The platform input content info goes into a new Bundle, so the caller's extras are
            // left unmodified.
            Parcelable inputContentInfo = (Parcelable) ((InputContentSource) contentInfo.value).unwrap();
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }

        InputContentSource impl = (InputContentSource) contentInfo.value;
        ClipData clip = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(extras);
        ContentInfoCompat payload = builder.build();
        // performReceiveContent returns the part of the payload that no receiver consumed, so null
        // means everything was taken and the method returns true.
        if (ViewCompat.performReceiveContent((View) activity, payload) == null) {
            handled = true;
        }
        return handled;
    }
}
