/*
 * Supplies user, device, location and install attribution data for Singular by writing fields into
 * a JSONObject the caller provides. It also exposes the user ID, device ID and the Singular API
 * key and secret from the session and key store. addUserDetails, addAppType and addAppVersion all
 * change the object in place, and only addUserDetails also returns it.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lormevan.consumer.utils.AppKeyStore;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class SingularDataProvider implements SingularDataSource {

    public static final Companion Companion = new Companion(null);

    @Override
    public JSONObject addUserDetails(JSONObject singularData) {
        // A null object gives null here, while addAppType and addAppVersion throw on null through
        // their parameter checks.
        if(singularData == null) {
            return null;
        }
        try {
            // Index 0 is read as latitude and index 1 as longitude, so the array must have at
            // least two elements.
            double[] latLngs = AppUtils.getLastKnownLatLng();
            SessionManager sm = SessionManager.getInstance();
            singularData.put("latitude", latLngs[0]);
            singularData.put("longitude", latLngs[1]);
            // org.json's put with a null value removes the key, so a missing ID leaves the field
            // out instead of storing null.
            singularData.put("imei", DeviceIdProvider.getDeviceId());
            singularData.put("aifa", AdvertisingIds.getAdvertisingId());
            singularData.put("user_id", sm.getUserId());
            CharSequence countryCode = sm.getCountryCode();
            if(!(countryCode == null || countryCode.length() == 0)) {
                singularData.put("country_code", sm.getCountryCode());
            }
            singularData.put("utm_source", AppPreferences.getInstallUtmSource());
            singularData.put("referrer", AppPreferences.getInstallUtmReferrer());
            return singularData;
        } catch (JSONException e) {
            Logger.logError("Singular", "Exception while adding user details", e);
            return singularData;
        }
    }

    @Override
    public void addAppType(JSONObject singularData) {
        Intrinsics.checkNotNullParameter(singularData, "singularData");
        try {
            singularData.put("app_type", AppUtils.getServerRegion());
        } catch (JSONException e) {
            Logger.logException(e);
        }

    }

    @Override
    public void addAppVersion(JSONObject singularData) {
        Intrinsics.checkNotNullParameter(singularData, "singularData");
        try {
            // The version is a fixed literal and is not read from package info.
            singularData.put("app_version", "12.0.0");
        } catch (JSONException e) {
            Logger.logException(e);
        }

    }

    @Override
    public long getUserId() {
        return SessionManager.getInstance().getUserId();
    }

    @Override
    public String getDeviceId() {
        String deviceId = DeviceIdProvider.getDeviceId();
        // Throws NullPointerException if the provider returns null.
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        return deviceId;
    }

    @Override
    public String getApiSecret() {
        return AppKeyStore.INSTANCE.getSingularApiSecret();
    }

    @Override
    public String getApiKey() {
        return AppKeyStore.INSTANCE.getSingularApiKey();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
