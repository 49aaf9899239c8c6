package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.AppControllerDelegate;
import com.lormevan.consumer.LifecycleStateInitializer;

import dagger.Lazy;

/**
 * Sets AppController's @Inject members (DaggerAppComponent calls these).
 */
public final class AppControllerInjector {
    private AppControllerInjector() {
    }

    public static void injectAppLaunchTracker(AppController instance, Lazy<AppLaunchTracker> appLaunchTracker) {
        instance.appLaunchTracker = appLaunchTracker;
    }

    public static void injectAppLifecycleObserver(AppController instance, AppLifecycleObserver appLifecycleObserver) {
        instance.appLifecycleObserver = appLifecycleObserver;
    }

    public static void injectActivityStackTracker(AppController instance, ActivityStackTracker activityStackTracker) {
        instance.activityStackTracker = activityStackTracker;
    }

    public static void injectAppNotifier(AppController instance, AppNotifier appNotifier) {
        instance.appNotifier = appNotifier;
    }

    public static void injectAppStateMonitor(AppController instance, AppStateMonitor appStateMonitor) {
        instance.appStateMonitor = appStateMonitor;
    }

    public static void injectAppControllerDelegate(AppController instance, AppControllerDelegate appControllerDelegate) {
        instance.appControllerDelegate = appControllerDelegate;
    }

    public static void injectLifecycleStateInitializer(AppController instance, LifecycleStateInitializer lifecycleStateInitializer) {
        instance.lifecycleStateInitializer = lifecycleStateInitializer;
    }

    public static void injectScreenLoadTracker(AppController instance, ScreenLoadTracker screenLoadTracker) {
        instance.screenLoadTracker = screenLoadTracker;
    }

    public static void injectAppForegroundCallback(AppController instance, AppForegroundCallback appForegroundCallback) {
        instance.appForegroundCallback = appForegroundCallback;
    }

    public static void injectUserSessionListener(AppController instance, UserSessionListener userSessionListener) {
        instance.userSessionListener = userSessionListener;
    }

    public static void injectAppInitializer(AppController instance, AppInitializer appInitializer) {
        instance.appInitializer = appInitializer;
    }

    public static void injectConnectionUtils(AppController instance, ConnectionUtils connectionUtils) {
        instance.connectionUtils = connectionUtils;
    }
}
