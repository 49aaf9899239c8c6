package unnamed;

/** Hands DaggerAppComponent the launch analytics of LauncherActivityModule. */
public final class LaunchAnalyticsFactory {
    private LaunchAnalyticsFactory() {
    }

    public static LaunchAnalytics provideLaunchAnalytics(LauncherActivityModule module) {
        return module.provideLaunchAnalytics();
    }
}
