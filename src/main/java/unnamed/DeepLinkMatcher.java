package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * The deep links that DeepLinkHandler tells apart by their first path segment, after an optional
 * two-letter locale segment (e.g. /en/search).
 */
public final class DeepLinkMatcher {
    private DeepLinkMatcher() {
    }

    public static boolean isUtilityUri(Uri uri) {
        return firstSegmentIs(uri, "utility");
    }

    public static boolean isLinkOpenerUri(Uri uri) {
        return firstSegmentIs(uri, "open-link") && uri.getQueryParameter("url") != null;
    }

    public static boolean isFeatureLaunchUri(Uri uri) {
        return firstSegmentIs(uri, "feature-launch");
    }

    public static boolean isLocationMapsUri(Uri uri) {
        return firstSegmentIs(uri, "location-maps");
    }

    public static boolean isSearchUri(Uri uri) {
        return firstSegmentIs(uri, "search");
    }

    public static boolean isRateBookingExpUri(Uri uri) {
        return firstSegmentIs(uri, "rate-booking-experience");
    }

    static boolean firstSegmentIs(Uri uri, String segment) {
        if (uri == null) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return false;
        }
        int index = segments.size() > 1 && segments.get(0).matches("[a-z]{2}") ? 1 : 0;
        return segment.equalsIgnoreCase(segments.get(index));
    }
}
