package unnamed;

/** Hands DaggerAppComponent the app's session-recording hook. */
public final class UxCamAnalyticsModule {
    private UxCamAnalyticsModule() {
    }

    public static UxCamAnalytics provideUxCamAnalytics() {
        return new UxCamAnalytics();
    }
}
