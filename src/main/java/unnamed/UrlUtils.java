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
}
