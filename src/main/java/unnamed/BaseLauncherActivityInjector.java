package unnamed;

import com.lormevan.consumer.activity.BaseLauncherActivity;

/**
 * Sets BaseLauncherActivity's @Inject members (DaggerAppComponent calls these).
 */
public final class BaseLauncherActivityInjector {
    private BaseLauncherActivityInjector() {
    }

    public static void injectLaunchSource(BaseLauncherActivity instance, String launchSource) {
        instance.launchSource = launchSource;
    }

    public static void injectLaunchAnalytics(BaseLauncherActivity instance, LaunchAnalytics launchAnalytics) {
        instance.launchAnalytics = launchAnalytics;
    }

    public static void injectLaunchIntentParser(BaseLauncherActivity instance, LaunchIntentParser launchIntentParser) {
        instance.launchIntentParser = launchIntentParser;
    }

    public static void injectLaunchRouter(BaseLauncherActivity instance, LaunchRouter launchRouter) {
        instance.launchRouter = launchRouter;
    }
}
