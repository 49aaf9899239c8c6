package unnamed;

/** The screen-view event of LandingAnalytics with its optional arguments (Kotlin default-argument form). */
public final class LandingAnalyticsHelper {
    private LandingAnalyticsHelper() {
    }

    /** mask bit 2 (value 4): fromBack not given, so false; bit 1 (value 2): source not given, so null. */
    public static void logScreenViewed(LandingAnalytics analytics, String screenName, String source, boolean fromBack,
                                       int mask, Object marker) {
        analytics.logScreenViewed(screenName, (mask & 2) != 0 ? null : source, (mask & 4) == 0 && fromBack);
    }
}
