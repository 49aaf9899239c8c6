/*
 * Builds cookie strings for mobile web pages from values held by an MWebLocalDataSource and a
 * BaseGaTracker, and keeps mutable session state: app data, headers and the logged-in,
 * data-enabled and refresh flags, which callers set and clear with reset. Each cookie getter
 * passes a name and a value to buildCookie. The appData and userDeviceId values are JSON strings
 * that are URL-encoded as UTF-8 first, while the token, client type and instance ID are used as
 * they are. Cache reads and writes go straight through to the data source.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lormevan.consumer.mweb.model.MWebCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class MWebCookieManager {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_AGE_VERSION;

    public String appData;
    public final MWebLocalDataSource localDataSource;

    public boolean dataEnabled;
    public boolean loggedIn;
    public boolean shouldRefresh;
    public HashMap<String, String> headers;
    public BaseGaTracker firebaseManager;

    public final HashSet<String> cookieNames = new HashSet<>();

    public MWebCookieManager(MWebLocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
        // Each manager creates its own tracker, which supplies the instance ID cookie.
        this.firebaseManager = new BaseGaTracker();
    }

    public final String getAppDataCookie() {
        try {
            // URL-encoding keeps quotes, braces and colons out of the raw cookie, e.g. {"a":1}
            // becomes %7B%22a%22%3A1%7D.
            String value = URLEncoder.encode(this.localDataSource.getAppData().toJson(), "UTF-8");
            Intrinsics.checkNotNullExpressionValue(value, "encode(...)");
            return buildCookie("appData", value);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required charset, so this path is not expected; sneakyThrow rethrows the
            // checked exception as is, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    public final String getClientTypeCookie() {
        return buildCookie("client_type", "Android App");
    }

    public final String getUserDeviceIdCookie() {
        try {
            String value = URLEncoder.encode(this.localDataSource.getUserDeviceId().toJson(), "UTF-8");
            Intrinsics.checkNotNullExpressionValue(value, "encode(...)");
            return buildCookie("userDeviceId", value);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    public final String buildCookie(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // A Max-Age of 33696000 seconds is 390 days; for example buildCookie("client_type",
        // "Android App") gives "client_type=Android App;  Max-Age=33696000;  secure", with the
        // value inserted without escaping.
        return key + "=" + value + ";  Max-Age=33696000;  secure";
    }

    public final void reset() {
        // Clears only the in-memory session fields, leaving cookieNames, the tracker and anything
        // stored through the data source as they are.
        this.appData = null;
        this.headers = null;
        this.loggedIn = false;
        this.dataEnabled = false;
        this.shouldRefresh = false;
    }

    public final void storeCache(MWebCache mWebCache) {
        Intrinsics.checkNotNullParameter(mWebCache, "mWebCache");
        this.localDataSource.saveMWebCache(mWebCache);
    }

    public final HashMap<String, String> getHeaders() {
        return headers;
    }

    public final String getFirebaseInstanceIdCookie() {
        String firebaseInstanceID = this.firebaseManager.getFirebaseInstanceID();
        // A null instance ID throws NullPointerException here instead of producing a cookie.
        Intrinsics.checkNotNullExpressionValue(firebaseInstanceID, "getFirebaseInstanceID(...)");
        return buildCookie("firebase_instance_id", firebaseInstanceID);
    }

    public final String getAppData() {
        return this.appData;
    }

    public final HashSet<String> getCookieNames() {
        // Returns the live set, so additions and removals by callers change this manager's state.
        return this.cookieNames;
    }

    public final String getTokenCookie() {
        // The token is not URL-encoded, and a null token fails buildCookie's null check.
        return buildCookie("token", this.localDataSource.getToken());
    }

    public final MWebCache getMWebCache() {
        return this.localDataSource.getMWebCache();
    }

    public final boolean isLoggedIn() {
        return this.loggedIn;
    }

    public final boolean isDataEnabled() {
        return this.dataEnabled;
    }

    public final void setHeaders(HashMap<String, String> hashMap) {
        this.headers = hashMap;
    }

    public final void setLoggedIn(boolean z) {
        this.loggedIn = z;
    }

    public final void setShouldRefresh(boolean z) {
        this.shouldRefresh = z;
    }

    public final void setAppData(String str) {
        this.appData = str;
    }

    public final void setDataEnabled(boolean z) {
        this.dataEnabled = z;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        MAX_AGE_VERSION = 8;
    }
}
