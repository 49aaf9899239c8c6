package unnamed;

/**
 * Hands DaggerAppComponent the home dispatcher of the activity's home parts (HomeActivityModule):
 * the navigator that sends the user to the home screen, as the activity router is.
 */
public final class HomeDispatcherFactory {
    private HomeDispatcherFactory() {
    }

    public static HomeNavigator provideHomeDispatcher(HomeActivityModule module) {
        return new HomeNavigator();
    }
}
