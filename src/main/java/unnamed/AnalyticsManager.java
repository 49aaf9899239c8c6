package unnamed;

/**
 * Holds whether screen analytics is being tracked; a screen switches it off when it pauses.
 */
public final class AnalyticsManager implements DebugLogger {

    public static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private final AnalyticsEventLogger eventLogger = new AnalyticsEventLogger();

    private final UserProfileTracker userProfileTracker = new UserProfileTracker();

    private volatile boolean tracking = true;

    private final String logTag;

    private AnalyticsManager() {
        this(null);
    }

    /**
     * A manager that writes the app cash screens' diagnostic lines under the given tag.
     */
    public AnalyticsManager(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void info(String tag, String message) {
        AppLogger.info(logTag + ":" + tag, message);
    }

    @Override
    public void error(String tag, String message) {
        AppLogger.logError(logTag + ":" + tag, message);
    }

    @Override
    public void exception(String tag, String message, Throwable throwable) {
        AppLogger.logError(logTag + ":" + tag, message);
        AppLogger.error(logTag + ":" + tag, throwable);
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    /** A sign-in: the user's events from now on are tracked as signed in. */
    public static void onUserLogin() {
        AnalyticsTracker.trackEvent("Session", "User Logged In", null, null);
    }

    /** An app event with its parameters, sent while tracking is on. */
    public void trackEvent(String name, AnalyticsParams params) {
        if (tracking) {
            Analytics.getInstance().send(name, params);
        }
    }

    /** As trackEvent: the name the sign-in screens' trackers call it by. */
    public void logEvent(String name, AnalyticsParams params) {
        trackEvent(name, params);
    }

    public void trackEvent(String name) {
        trackEvent(name, new AnalyticsParams());
    }

    /** The named app events (home launch, widget views...). */
    public AnalyticsEventLogger getEventLogger() {
        return eventLogger;
    }

    /** The signed-in user's profile as the analytics service keeps it. */
    public UserProfileTracker getUserProfileTracker() {
        return userProfileTracker;
    }
}
