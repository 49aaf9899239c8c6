package unnamed;

/** DaggerAppComponent's provider of the bottom bar's config. */
public final class BottomNavigationConfigFactory {
    private BottomNavigationConfigFactory() {
    }

    public static BottomNavInteractor provideBottomNavigationConfig(BottomNavigationModule module) {
        return module.provideConfig();
    }
}
