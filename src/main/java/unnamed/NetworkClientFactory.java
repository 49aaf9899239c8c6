package unnamed;

/** Hands DaggerAppComponent the calendar provider of the calendar screens (AppModule). */
public final class NetworkClientFactory {
    private NetworkClientFactory() {
    }

    public static CalendarProvider provideNetworkClient(AppModule module) {
        return new CalendarProvider();
    }
}
