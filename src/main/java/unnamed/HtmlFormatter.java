package unnamed;

import android.text.Html;

/** Turns server text with HTML tags into styled text. */
public final class HtmlFormatter {
    private HtmlFormatter() {
    }

    /** flags: the Html.FROM_HTML_* mode, 0 for legacy. */
    public static CharSequence format(String html, int flags) {
        return Html.fromHtml(html == null ? "" : html, flags);
    }
}
