package unnamed;

import com.lormevan.consumer.activity.launcher.BaseLauncherFragment;
import com.lormevan.consumer.auth.interceptors.LoginInterceptor;

/**
 * Sets BaseLauncherFragment's @Inject members (DaggerAppComponent calls these).
 */
public final class BaseLauncherFragmentInjector {
    private BaseLauncherFragmentInjector() {
    }

    public static void injectLoginInterceptor(BaseLauncherFragment instance, LoginInterceptor loginInterceptor) {
        instance.loginInterceptor = loginInterceptor;
    }

    public static void injectLauncherNavigator(BaseLauncherFragment instance, LauncherNavigator launcherNavigator) {
        instance.launcherNavigator = launcherNavigator;
    }

    public static void injectLauncherIntentResolver(BaseLauncherFragment instance, LauncherIntentResolver launcherIntentResolver) {
        instance.launcherIntentResolver = launcherIntentResolver;
    }

    public static void injectPushManager(BaseLauncherFragment instance, PushManager pushManager) {
        instance.pushManager = pushManager;
    }
}
