package unnamed;

/** Hands DaggerAppComponent the device's id (WalletModule). */
public final class DeviceIdFactory {
    private DeviceIdFactory() {
    }

    public static String provideDeviceId(WalletModule module) {
        return DeviceIdProvider.getDeviceId();
    }
}
