package unnamed;

/** Counts a visit to home: a "home_visit" event with the app's analytics. */
public class VisitRecorder {

    public void record() {
        AnalyticsManager.INSTANCE.getEventLogger().logEvent("home_visit");
    }
}
