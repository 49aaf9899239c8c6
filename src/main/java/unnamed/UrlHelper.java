package unnamed;

import android.net.Uri;

/**
 * Makes an action URL trackable: it carries the app as its utm_source, unless it names one of its
 * own and replaceSource is false.
 */
public final class UrlHelper {
    public static final UrlHelper INSTANCE = new UrlHelper();

    private UrlHelper() {
    }

    public String getTrackableUrl(String url, boolean replaceSource) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String source = uri.getQueryParameter("utm_source");
        if (!StringUtils.isEmpty(source) && !replaceSource) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!"utm_source".equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.appendQueryParameter("utm_source", "android_app").build().toString();
    }
}
