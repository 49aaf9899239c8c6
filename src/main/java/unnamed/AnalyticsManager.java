package unnamed;

/**
 * Holds whether screen analytics is being tracked; a screen switches it off when it pauses.
 */
public final class AnalyticsManager {

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private volatile boolean tracking = true;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }
}
