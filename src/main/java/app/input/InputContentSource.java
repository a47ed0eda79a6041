/*
 * Puts committed keyboard content behind plain accessors, and unwrap hands back the wrapped
 * platform object for calls this interface does not cover.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Image content that a keyboard commits: its URI, description and link, read access to it, and the
 * platform object it wraps.
 */
public interface InputContentSource {
    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();

    void requestPermission();

    Object unwrap();
}
