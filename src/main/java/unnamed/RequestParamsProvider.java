/*
 * Lazily created singleton that adds tracking and device fields to outgoing JSON request bodies.
 * addTrackingParams first calls addDeviceParams, then adds user, location, device id, country and
 * network fields. A time-based session expires after 30 minutes and is checked by getSessionId and
 * setUtmParams. Renewing the session clears the stored UTM params. App version and device model
 * are cached in static fields.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.UtmParams;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.lib.util.json.model.OyoJSONObject;

public class RequestParamsProvider implements RequestDataDecorator {
    public static final String TAG = "ff9";
    public static volatile RequestParamsProvider instance;
    public RequestDataCache requestCache = new RequestDataCache(ThreadPolicy.getInstance());
    public UtmParams utmParams;
    public long lastRefreshTime;
    public static String cachedAppVersion;
    public static String cachedDeviceModel;

    /**
     * Double-checked locking. The volatile field makes the fully built instance visible to other
     * threads once it is assigned.
     */
    public static RequestParamsProvider getInstance() {
        if (instance == null) {
            synchronized (RequestParamsProvider.class) {
                if (instance == null) {
                    instance = new RequestParamsProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isEnabled() {
        // When the gate flag is off the decorator is always enabled; otherwise the remote config
        // decides.
        return !BuildFlags.configGated || AppConfigHolder.getInstance().isRequestDataEnabled();
    }

    @Override
    public <T extends OyoJSONObject> T addTrackingParams(T t) {
        SessionManager session = SessionManager.getInstance();
        VersionConfigManager versionConfigManager = VersionConfigManager.getInstance();
        addDeviceParams(t);
        // A user id of 0 means there is no user, and uId is left out.
        if (session.getUserId() != 0L) {
            t.put("uId", session.getUserId());
        }
        // The session id is added inside this block, so disabling location params also drops sId,
        // and the session is not checked for expiry here.
        if (!BuildFlags.locationParamsDisabled) {
            LocationData locationData = LocationManager.getLastLocation();
            if (locationData != null) {
                t.put("dLat", locationData.getLatitude());
                t.put("dLng", locationData.getLongitude());
                t.put("locationTime", locationData.time);
                t.put("locationSource", locationData.source);
            }
            // The location data and the permission fields are added even when no last location is
            // known.
            t.put("location_data", LocationDataHolder.INSTANCE.getLocationData());
            String locationAccessType = getLocationAccessType();
            String permission = getLocationPermission();
            Logger.log(TAG, "Location permission status : " + permission + " \nAnd  Location Access :" + locationAccessType);
            t.put("locationPermission", permission);
            t.put("location_access_type", locationAccessType);
            t.put("gpsEnabled", LocationManager.isLocationEnabled());
            t.put("sId", getSessionId());
        }
        t.put("dId", DeviceIdProvider.getDeviceId());
        t.put("gaId", AdvertisingIds.getAdvertisingId());
        t.put("user_segment_config", versionConfigManager.getUserSegment());
        // akamai_country and countryCode carry the same value.
        t.put("akamai_country", versionConfigManager.getCountryCodeOrEmpty());
        t.put("countryCode", versionConfigManager.getCountryCodeOrEmpty());
        t.put("user_countrycode", session.getCountryCode());
        t.put("app_type", AppUtils.getServerRegion());
        t.put("vpn_status", AppUtils.isVpnConnected(AppController.getInstance()) ? "connected" : "disconnected");
        String mwebUrl = versionConfigManager.getWebUrl();
        if (!StringUtils.isNullOrEmpty(mwebUrl)) {
            t.put("mweb_url", mwebUrl);
        }
        return t;
    }

    @Override
    public <T extends OyoJSONObject> T addDeviceParams(T t) {
        // A fresh timestamp is taken on every call, separate from the session start time.
        t.put("ts", System.currentTimeMillis());
        t.put("dType", "Android");
        t.put("dModel", getDeviceModel());
        t.put("appVersion", getAppVersion());
        t.put("osVersion", Build.VERSION.RELEASE);
        UtmParams utmParams = getUtmParams();
        // Only valid UTM params contribute, and each field only when it is non-empty. mcc_country
        // and locale are added only in this branch too.
        if (utmParams != null && utmParams.isValid()) {
            if (!TextUtils.isEmpty(utmParams.utmSource)) {
                t.put("utmSource", utmParams.utmSource);
            }
            if (!TextUtils.isEmpty(utmParams.utmCampaign)) {
                t.put("utmCampaign", utmParams.utmCampaign);
            }
            if (!TextUtils.isEmpty(utmParams.utmMedium)) {
                t.put("utmMedium", utmParams.utmMedium);
            }
            if (!TextUtils.isEmpty(utmParams.utmTerm)) {
                t.put("utmTerm", utmParams.utmTerm);
            }
            if (!TextUtils.isEmpty(utmParams.utmContent)) {
                t.put("utmContent", utmParams.utmContent);
            }
            t.put("mcc_country", AppUtils.getCountryCode(AppController.getInstance()));
            t.put("locale", VersionConfigManager.getInstance().getLocale());
        }
        return t;
    }

    /**
     * A start time of 0 also counts as expired. For example, a session started at 1000 ms is
     * renewed by a check at 1801001 ms but not by one at 1801000 ms.
     */
    public final void refreshSessionIfExpired() {
        // a session is renewed 30 minutes after it started
        if (this.lastRefreshTime == 0L || this.lastRefreshTime + 1800000L < System.currentTimeMillis()) {
            resetSession();
        }
    }

    public final String getAppVersion() {
        // A null or empty cached value triggers a new lookup on each call until one returns a
        // non-empty version.
        if (TextUtils.isEmpty(cachedAppVersion)) {
            cachedAppVersion = AppUtils.getAppVersion();
        }
        return cachedAppVersion;
    }

    public final String getLocationPermission() {
        return PermissionChecker.INSTANCE.getLocationPermissionState();
    }

    public final String getLocationAccessType() {
        PermissionChecker perMgr = PermissionChecker.INSTANCE;
        // Precise permission takes priority over approximate, and having neither gives
        // "no_available".
        return perMgr.hasPreciseLocationPermission(AppController.getInstance()) ? "precise" : perMgr.hasApproximateLocationPermission(AppController.getInstance()) ? "approximate" : "no_available";
    }

    public final String getDeviceModel() {
        if (TextUtils.isEmpty(cachedDeviceModel)) {
            cachedDeviceModel = AppUtils.getDeviceModel();
        }
        return cachedDeviceModel;
    }

    /**
     * The session id is the start time in milliseconds of the current session, renewed first if it
     * has expired.
     */
    public long getSessionId() {
        this.refreshSessionIfExpired();
        return this.lastRefreshTime;
    }

    public final void resetSession() {
        // Starting a new session drops UTM params tied to the old one.
        this.lastRefreshTime = System.currentTimeMillis();
        this.utmParams = null;
    }

    public void setUtmParams(UtmParams utmParams) {
        // Null or invalid params are ignored, and any stored params are kept.
        if (utmParams == null || !utmParams.isValid()) {
            return;
        }
        // Refreshing first means an expired session is reset before the new params are stored, so
        // the reset cannot wipe them.
        refreshSessionIfExpired();
        this.utmParams = utmParams;
    }

    public UtmParams getUtmParams() {
        return this.utmParams;
    }

    @Override
    public RequestCache getCache() {
        return this.requestCache;
    }

}
