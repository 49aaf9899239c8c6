package unnamed;

/** Hands DaggerAppComponent the application's ActivityStackTracker (AppModule). */
public final class ActivityStackTrackerFactory {
    private ActivityStackTrackerFactory() {
    }

    public static ActivityStackTracker provideActivityStackTracker(AppModule module) {
        return module.provideActivityStackTracker();
    }
}
