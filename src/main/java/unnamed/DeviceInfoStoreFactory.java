package unnamed;

/** Hands DaggerAppComponent the application's DeviceInfoStore (AppModule). */
public final class DeviceInfoStoreFactory {
    private DeviceInfoStoreFactory() {
    }

    public static DeviceInfoStore provideDeviceInfoStore(AppModule module) {
        return module.provideDeviceInfoStore();
    }
}
