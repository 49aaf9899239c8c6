package unnamed;

/** Hands DaggerAppComponent the launch source of LauncherActivityModule. */
public final class LaunchSourceFactory {
    private LaunchSourceFactory() {
    }

    public static String provideLaunchSource(LauncherActivityModule module) {
        return module.provideLaunchSource();
    }
}
