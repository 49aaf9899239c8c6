package unnamed;

/**
 * Hands DaggerAppComponent the "home dispatcher" of the activity's home parts (HomeActivityModule):
 * the home page's analytics, which the snack bar, the unprocessed-booking widget and the header
 * presenter hold.
 */
public final class HomeDispatcherFactory {
    private HomeDispatcherFactory() {
    }

    public static HomePageAnalytics provideHomeDispatcher(HomeActivityModule module) {
        return new HomePageAnalytics();
    }
}
