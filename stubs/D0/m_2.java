package D0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Stand-in under a shortened library name: AndroidX HtmlCompat.fromHtml in legacy mode.
 */
public final class m_2 {
    private m_2() {
    }

    public static Spanned f(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
