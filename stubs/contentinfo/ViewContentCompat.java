package contentinfo;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Stand-in under another name: AndroidX ViewCompat.performReceiveContent. Returns what the view
 * did not consume, or null.
 */
public final class ViewContentCompat {
    private ViewContentCompat() {
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
