package unnamed;

/** Another name under which the code reaches the app's VersionConfigManager. */
public final class AppConfig2 {

    private AppConfig2() {
    }

    public static VersionConfigManager getInstance() {
        return VersionConfigManager.getInstance();
    }

    public static VersionConfigManager get() {
        return VersionConfigManager.getInstance();
    }
}
