package unnamed;

/** Hands DaggerAppComponent the application's coroutine dispatchers (AppModule). */
public final class AppAnalyticsFactory {
    private AppAnalyticsFactory() {
    }

    public static AppDispatchers provideAppAnalytics(AppModule module) {
        return module.provideAppAnalytics();
    }
}
