package unnamed;

/** Sends a screen's plain events (an action with no label) through its tracker. */
public class ScreenEventTracker {
    public final BaseGaTracker tracker;

    public ScreenEventTracker(BaseGaTracker tracker) {
        this.tracker = tracker;
    }

    public void track(String screenName, String action) {
        tracker.sendEvent(screenName, action);
    }
}
