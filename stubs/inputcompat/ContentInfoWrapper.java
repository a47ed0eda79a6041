package inputcompat;

import android.content.ClipData;

import contentinfo.LegacyContentBuilder;

/**
 * Stand-in under another name: the ContentInfoCompat builder made with its clip and source.
 */
public final class ContentInfoWrapper extends LegacyContentBuilder {
    public ContentInfoWrapper(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
