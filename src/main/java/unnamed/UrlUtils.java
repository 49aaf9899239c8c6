package unnamed;

/** URLs handed to the app's web screens. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The URL to load: the given one without surrounding blanks, or null when there is none. */
    public static String processUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        return url.trim();
    }

    /** Whether the text is a web URL (http or https with a host). */
    public static boolean isValidUrl(String url) {
        return url != null && android.webkit.URLUtil.isNetworkUrl(url) && android.net.Uri.parse(url).getHost() != null;
    }
}
