package unnamed;

/**
 * Keeps the device fingerprint that the launcher generates; {@link AdvertisingIds#getDeviceFingerprint}
 * reads it back for payments.
 */
public final class FingerprintStore {

    private FingerprintStore() {
    }

    public static void save(String fingerprint) {
        AdvertisingIds.prefs().edit().putString(AdvertisingIds.KEY_DEVICE_FINGERPRINT, fingerprint).apply();
    }
}
