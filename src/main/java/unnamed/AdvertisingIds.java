package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormevan.consumer.AppController;

/**
 * The device's ids and the sign-in facts kept beside them (country, login source, auth mode),
 * in their own preferences file so that clearing the user's preferences leaves them.
 */
public final class AdvertisingIds {
    static final String FILE_NAME = "consumerIdsPrefs";
    static final String KEY_DEVICE_FINGERPRINT = "device_fingerprint";

    private static final String KEY_ADVERTISING_ID = "advertising_id";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_ANDROID_ID = "android_id";
    private static final String KEY_AUTH_MODE = "auth_mode";
    private static final String KEY_LAST_LOGIN_EVENT = "last_login_event";
    private static final String KEY_LOGIN_SOURCE = "login_source";
    private static final String KEY_COUNTRY_ISO_CODE = "country_iso_code";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_PHONE_COUNTRY_ISO_CODE = "phone_country_iso_code";
    private static final String KEY_PENDING_CITY = "pending_city";
    private static final String KEY_POPUP_PREF_DATA = "popup_pref_data";
    private static final String KEY_FIRST_OPEN_RECORDED = "first_open_recorded";
    private static final String KEY_DYNAMIC_CALENDAR = "dynamic_calendar_enabled";

    private AdvertisingIds() {
    }

    static SharedPreferences prefs() {
        return AppController.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return prefs().getString(key, null);
    }

    /** Writes the value; {@code commitNow} writes it to storage before returning. */
    private static void put(String key, String value, boolean commitNow) {
        SharedPreferences.Editor editor = prefs().edit().putString(key, value);
        if (commitNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** The advertising id, or null when none is known. */
    public static String getAdvertisingId() {
        return get(KEY_ADVERTISING_ID);
    }

    public static String getDeviceId() {
        return get(KEY_DEVICE_ID);
    }

    public static void setDeviceId(String deviceId, boolean commitNow) {
        put(KEY_DEVICE_ID, deviceId, commitNow);
    }

    public static void saveDeviceId(String deviceId, boolean commitNow) {
        setDeviceId(deviceId, commitNow);
    }

    public static String getAndroidId() {
        return get(KEY_ANDROID_ID);
    }

    public static void setAndroidId(String androidId, boolean commitNow) {
        put(KEY_ANDROID_ID, androidId, commitNow);
    }

    /** The fingerprint that {@link FingerprintStore#save} kept, or null. */
    public static String getDeviceFingerprint() {
        return get(KEY_DEVICE_FINGERPRINT);
    }

    /** The installed app's version code. */
    public static int getAppVersionCode() {
        return AppUtils.getVersionCode();
    }

    public static String getMode() {
        return get(KEY_AUTH_MODE);
    }

    /** A link reply names the mode that the account now signs in with. */
    public static void update(com.lormevan.consumer.social_login.models.VerificationApiResponse.Data data) {
        if (data != null && data.mode != null) {
            setAuthMode(data.mode);
        }
    }

    public static void setAuthMode(String mode) {
        put(KEY_AUTH_MODE, mode, false);
    }

    public static void setLastLoginEvent(String eventName) {
        put(KEY_LAST_LOGIN_EVENT, eventName, false);
    }

    public static void saveLoginSource(String source) {
        put(KEY_LOGIN_SOURCE, source, false);
    }

    public static void setCountryIsoCode(String countryIsoCode) {
        put(KEY_COUNTRY_ISO_CODE, countryIsoCode, false);
    }

    public static void saveCountryIsoCode(String countryIsoCode) {
        setCountryIsoCode(countryIsoCode);
    }

    /** The ISO code of the country last picked for the phone entry; null before any pick. */
    public static String getCountryIsoCode() {
        return get(KEY_COUNTRY_ISO_CODE);
    }

    public static void saveCountryCode(String countryCode) {
        put(KEY_COUNTRY_CODE, countryCode, false);
    }

    public static void savePhoneCountryIsoCode(String countryIsoCode) {
        put(KEY_PHONE_COUNTRY_ISO_CODE, countryIsoCode, false);
    }

    public static String getPendingCity() {
        return get(KEY_PENDING_CITY);
    }

    public static void clearPendingCity() {
        prefs().edit().remove(KEY_PENDING_CITY).apply();
    }

    public static String getPopupPrefData() {
        return get(KEY_POPUP_PREF_DATA);
    }

    public static void savePopupPrefData(String data) {
        put(KEY_POPUP_PREF_DATA, data, false);
    }

    public static boolean hasRecordedFirstOpen() {
        return prefs().getBoolean(KEY_FIRST_OPEN_RECORDED, false);
    }

    public static void markFirstOpenRecorded() {
        prefs().edit().putBoolean(KEY_FIRST_OPEN_RECORDED, true).apply();
    }

    public static boolean isDynamicCalendarEnabled() {
        return prefs().getBoolean(KEY_DYNAMIC_CALENDAR, false);
    }

    public static void setDynamicCalendarEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_DYNAMIC_CALENDAR, enabled).apply();
    }
}
