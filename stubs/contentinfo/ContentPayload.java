package contentinfo;

import androidx.core.view.ContentInfoCompat;

/**
 * Stand-in under another name: holds an AndroidX ContentInfoCompat.
 */
public final class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }
}
