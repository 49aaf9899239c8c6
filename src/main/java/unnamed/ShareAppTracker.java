package unnamed;

/** Counts the times that the user shares the app. */
public final class ShareAppTracker {

    private ShareAppTracker() {
    }

    public static void trackShare() {
        AnalyticsTracker.trackEvent("Share App", "Share Clicked");
    }
}
