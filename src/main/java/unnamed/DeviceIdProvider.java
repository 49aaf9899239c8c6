/*
 * Chooses a device identifier through a chain of fallbacks. It tries the id held by AdvertisingIds
 * first, then the cached or system Android id, then a random UUID. Any value found by a fallback
 * is stored through AdvertisingIds.setDeviceId.
 */
package unnamed;

import android.provider.Settings;
import android.util.Log;

import com.lormevan.consumer.AppController;
import java.util.UUID;

public class DeviceIdProvider {

    public static String getDeviceId() {
        String deviceId = "";
        try {
            // A SecurityException is logged and treated like an empty id, so the fallbacks still
            // run.
            deviceId = AdvertisingIds.getDeviceId();
        } catch (SecurityException e) {
            Logger.logException(e);
        }

        if (StringUtils.isEmpty(deviceId)) {
            deviceId = getCachedOrAndroidId();
            if (StringUtils.isEmpty(deviceId)) {
                // A UUID is generated only when no Android id is available, and the setDeviceId
                // call below then stores it.
                deviceId = generateUuid();
            }
            if (StringUtils.isEmpty(deviceId)) {
                Logger.log(
                        Log.ERROR,
                        "ConsumerApp",
                        "Getting empty device id."
                );
            }
            if (!StringUtils.isEmpty(deviceId)) {
                AdvertisingIds.setDeviceId(deviceId, false);
            }
        }
        return deviceId;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String getCachedOrAndroidId() {
        String deviceId = AdvertisingIds.getAndroidId();
        if (StringUtils.isEmpty(deviceId)) {
            // Reads Settings.Secure.ANDROID_ID only when nothing is cached, and passes the result
            // to setAndroidId without checking it.
            deviceId = Settings.Secure.getString(AppController.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            AdvertisingIds.setAndroidId(deviceId, false);
        }
        return deviceId;
    }

    /** The device's Android id (cached once read). */
    public static String getAndroidId() {
        return getCachedOrAndroidId();
    }
}
