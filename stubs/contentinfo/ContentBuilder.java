package contentinfo;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in under another name: the builder behind AndroidX ContentInfoCompat.Builder.
 */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
