package unnamed;

/**
 * Tracks a screen opened from one of the app's launcher shortcuts.
 */
public class ShortcutTracker {

    public void track(String shortcut) {
        AnalyticsTracker.trackEvent("App Shortcut", "Shortcut Opened", shortcut);
    }
}
