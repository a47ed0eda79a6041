package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Stand-in under another name: a ContentInfoCompat builder whose clip and source are set as fields;
 * build hands on to AndroidX ContentInfoCompat.Builder.
 */
public class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public final void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final ContentPayload build() {
        return new ContentPayload(new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build());
    }
}
