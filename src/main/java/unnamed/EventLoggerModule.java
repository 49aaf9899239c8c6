package unnamed;

/** Hands DaggerAppComponent the app's event logger. */
public final class EventLoggerModule {
    private EventLoggerModule() {
    }

    public static EventLogger provideEventLogger() {
        return EventLogger.INSTANCE;
    }
}
