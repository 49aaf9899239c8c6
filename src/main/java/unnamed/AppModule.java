package unnamed;

import android.app.Application;

import com.lormevan.consumer.AppController;

/**
 * The application-wide bindings of DaggerAppComponent that need no other binding: each is built
 * once, from the running application where it needs a context.
 */
public final class AppModule {

    public boolean isDebugBuild() {
        return BuildFlags.isDebug;
    }

    public Application application() {
        return AppController.getInstance();
    }

    public AppLifecycleObserver provideAppLifecycleObserver() {
        return new AppLifecycleObserver();
    }

    public ActivityStackTracker provideActivityStackTracker() {
        return new ActivityStackTracker();
    }

    public AppNotifier provideAppNotifier() {
        return new AppNotifier(application());
    }

    public AppStateStore provideAppStateStore() {
        return new AppStateStore(application());
    }

    public DeviceInfoStore provideDeviceInfoStore() {
        return new DeviceInfoStore(application());
    }

    public TaskManager provideTaskManager() {
        return new TaskManager();
    }

    public AppDispatchers provideAppAnalytics() {
        return new DefaultAppDispatchers();
    }

    public CoroutineScopeHolder provideCoroutineScopeHolder(AppDispatchers dispatchers) {
        return CoroutineScopeHolder.forApplication(dispatchers);
    }

    public ImageLoader provideImageLoader() {
        return ImageLoader.with(application());
    }
}
