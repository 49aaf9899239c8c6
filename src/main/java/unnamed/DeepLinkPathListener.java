package unnamed;

/** Reports the Android deep-link path that an incoming deep-link session carries. */
public final class DeepLinkPathListener {
    public static final DeepLinkPathListener INSTANCE = new DeepLinkPathListener();

    private DeepLinkPathListener() {
    }

    public void onDeepLinkPath(String deepLinkPath) {
        AnalyticsTracker.trackEvent("branch", "Deep Link Path", deepLinkPath);
    }
}
