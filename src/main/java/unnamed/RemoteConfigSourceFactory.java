package unnamed;

/** Hands DaggerAppComponent the installer of the device's security provider (AppModule). */
public final class RemoteConfigSourceFactory {
    private RemoteConfigSourceFactory() {
    }

    public static SecurityCryptoInstaller provideRemoteConfigSource(AppModule module) {
        return new SecurityCryptoInstaller(module.application());
    }
}
