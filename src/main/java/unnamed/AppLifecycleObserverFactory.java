package unnamed;

/** Hands DaggerAppComponent the application's AppLifecycleObserver (AppModule). */
public final class AppLifecycleObserverFactory {
    private AppLifecycleObserverFactory() {
    }

    public static AppLifecycleObserver provideAppLifecycleObserver(AppModule module) {
        return module.provideAppLifecycleObserver();
    }
}
