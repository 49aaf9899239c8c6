/*
 * Builds a request URL in one shared StringBuilder by appending path segments and query
 * parameters, and returns it as a string. The hasParams flag decides whether the next parameter
 * starts with '?' or '&'. It is set by a '?' in the initial URL or in a path segment, or by the
 * first appended parameter. The build methods are a chain of defaults ending in buildParams, which
 * appends version, device, location, session, notification and utm_source parameters before
 * returning the text. Build calls append to the same buffer rather than to a copy.
 */
package unnamed;

import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collection;

public class UrlQueryBuilder {
    /**
     * Stays null after the no-argument constructor until initFrom or initFromResolved runs.
     */
    public StringBuilder query;
    public boolean hasParams = false;

    /**
     * Starting with hasParams true means every parameter begins with '&', which suits a fragment
     * meant to be added to another builder's query through appendBuilder.
     */
    public static UrlQueryBuilder forAppending() {
        return new UrlQueryBuilder(true);
    }

    public UrlQueryBuilder appendPathSegmentInt(int param) {
        return appendPathSegment(String.valueOf(param));
    }

    public UrlQueryBuilder appendPathSegmentLong(long param) {
        return appendPathSegment(String.valueOf(param));
    }

    /**
     * A leading slash is stripped so "/users" after "api" gives "api/users", not "api//users". A
     * null segment is appended as "/null".
     */
    public UrlQueryBuilder appendPathSegment(String param) {
        if (param != null && param.contains("?")) {
            hasParams = true;
        }
        if (param != null && param.startsWith("/")) {
            param = param.substring(1);
        }
        query.append("/").append(param);
        return this;
    }

    public UrlQueryBuilder appendBuilder(UrlQueryBuilder param) {
        // buildWithSid(false, false) still appends utm_source to the nested builder before its
        // text is copied. This builder's hasParams is not updated.
        query.append(param.buildWithSid(false, false));
        return this;
    }

    public final UrlQueryBuilder appendSeparator() {
        if (hasParams) {
            query.append("&");
        } else {
            query.append("?");
            hasParams = true;
        }
        return this;
    }

    public UrlQueryBuilder appendParam(String name, String value) {
        appendSeparator();
        // Only the value is encoded; the name is appended as given.
        query.append(name).append("=").append(Uri.encode(value, "UTF-8"));
        return this;
    }

    /**
     * Values are joined with commas, so {"a b", "c"} gives "name=a%20b,c". With an empty array the
     * buffer ends in '=', which is why the comma check guards the deletion.
     */
    public UrlQueryBuilder appendArrayParam(String name, String[] values) {
        appendSeparator();
        query.append(name).append("=");
        for (String value : values) {
            query.append(Uri.encode(value, "UTF-8")).append(",");
        }
        // drop the trailing comma
        if (query.charAt(query.length() - 1) == ',') {
            query.deleteCharAt(query.length() - 1);
        }
        return this;
    }

    public UrlQueryBuilder appendListParam(String name, Collection<?> values) {
        appendSeparator();
        query.append(name).append("=");
        // String.valueOf turns null elements into the text "null".
        for (Object value : values) {
            query.append(Uri.encode(String.valueOf(value), "UTF-8")).append(",");
        }
        // drop the trailing comma
        if (query.charAt(query.length() - 1) == ',') {
            query.deleteCharAt(query.length() - 1);
        }
        return this;
    }

    /**
     * Each non-empty tag becomes its own "user_mode[]=tag" parameter, and null or empty tags are
     * skipped.
     */
    public UrlQueryBuilder appendUserModes(String... userModes) {
        if (userModes == null || userModes.length < 1) {
            return this;
        }
        for (String tag : userModes) {
            if (!TextUtils.isEmpty(tag)) {
                appendParam("user_mode[]", tag);
            }
        }
        return this;
    }

    public UrlQueryBuilder appendDoubleParam(String name, double value) {
        return appendParam(name, String.valueOf(value));
    }

    public UrlQueryBuilder appendIntParam(String name, int value) {
        return appendParam(name, String.valueOf(value));
    }

    public UrlQueryBuilder appendLongParam(String name, long value) {
        return appendParam(name, String.valueOf(value));
    }

    public UrlQueryBuilder appendBooleanParam(String name, boolean value) {
        return appendParam(name, String.valueOf(value));
    }

    public String buildDefault() {
        return buildWithVersion(true);
    }

    public String buildWithVersion(boolean appendVersion) {
        return buildWithSid(appendVersion, true);
    }

    public String buildWithSid(boolean appendVersion, boolean appendIds) {
        return buildWithUtm(appendVersion, appendIds, false);
    }

    public String buildWithUtm(boolean appendVersion, boolean appendIds, boolean appendLocation) {
        return buildParams(appendVersion, appendIds, appendLocation, true);
    }

    /**
     * The version code is sent twice under two parameter names. Location is only attempted when
     * appendIds is set.
     */
    public String buildParams(boolean appendVersion, boolean appendIds, boolean appendLocation,
                              boolean appendUtmSource) {
        if (appendVersion) {
            appendIntParam("version", AppUtils.getVersionCode());
            appendIntParam("partner_app_version", AppUtils.getVersionCode());
        }
        if (appendIds) {
            appendDeviceIds();
            appendLocation(appendLocation);
            appendLongParam("sid", RequestParamsProvider.getInstance().getSessionId());
            appendBooleanParam("user_notif_perm_disabled", !NotificationSettings.isUserNotificationPermissionEnabled());
            appendBooleanParam("notification_os_enabled", NotificationSettings.isNotificationOsEnabled());
        }
        if (appendUtmSource) {
            appendParam("utm_source", ApiEndpoints.getUtmSource());
        }
        return query.toString();
    }

    public final void appendDeviceIds() {
        appendParam("android_id", DeviceIdProvider.getAndroidId());
        appendParam("idfa", AdvertisingIds.getAdvertisingId());
    }

    /**
     * With the forced flag the stored location is used and no is_latest_location flag is sent.
     * Otherwise a latest location sends true. With no latest location and isProd set, the stored
     * location is used and false is sent. lat and lon are added only when a location was found.
     */
    public final void appendLocation(boolean isProd) {

        Location loc = null;
        if (BuildFlags.forceStoredLocation) {
            loc = LocationManager.toLocation(AppConfigHolder.getInstance().getStoredLocation());
        } else {
            loc = LocationManager.getLatestLocation();
            if (loc != null) {
                appendBooleanParam("is_latest_location", true);
            }
            if (loc == null && isProd) {
                loc = LocationManager.toLocation(AppConfigHolder.getInstance().getStoredLocation());
                appendBooleanParam("is_latest_location", false);
            }
        }

        if (loc != null) {
            appendDoubleParam("lat", loc.getLatitude());
            appendDoubleParam("lon", loc.getLongitude());
        }
    }

    public final void initFrom(String url) {
        if (url.contains("?")) {
            hasParams = true;
        }
        query = new StringBuilder(url);
    }

    /**
     * Leaves query null, so initFrom or initFromResolved must run before any append.
     */
    public UrlQueryBuilder() {
    }

    public UrlQueryBuilder(boolean hasParams) {
        query = new StringBuilder();
        this.hasParams = hasParams;
    }

    public UrlQueryBuilder(String url) {
        initFrom(url);
    }

    public String resolve(String path) {
        return ApiEndpointsResolver.getInstance().resolveUrl(path);
    }

    /**
     * Resolves the path through ApiEndpointsResolver first and returns this for chaining.
     */
    public UrlQueryBuilder initFromResolved(String path) {
        initFrom(resolve(path));
        return this;
    }
}
