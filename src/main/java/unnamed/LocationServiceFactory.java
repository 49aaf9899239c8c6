package unnamed;

/** Hands DaggerAppComponent the launch's performance metrics (AppModule). */
public final class LocationServiceFactory {
    private LocationServiceFactory() {
    }

    public static AppMetrics provideLocationService(AppModule module) {
        return new LaunchMetrics(UxCamAnalyticsModule.provideUxCamAnalytics());
    }
}
