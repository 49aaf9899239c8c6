package unnamed;

/** Turns server text with HTML tags into styled text (HtmlFormatter's legacy mode). */
public final class HtmlParser {
    public CharSequence parse(String html) {
        return HtmlFormatter.format(html, 0);
    }
}
