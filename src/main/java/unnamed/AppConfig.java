package unnamed;

/** Another name under which the code reaches the app's VersionConfigManager. */
public final class AppConfig {

    private AppConfig() {
    }

    public static VersionConfigManager getInstance() {
        return VersionConfigManager.getInstance();
    }
}
