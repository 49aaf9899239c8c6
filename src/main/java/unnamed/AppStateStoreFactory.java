package unnamed;

/** Hands DaggerAppComponent the application's AppStateStore (AppModule). */
public final class AppStateStoreFactory {
    private AppStateStoreFactory() {
    }

    public static AppStateStore provideAppStateStore(AppModule module) {
        return module.provideAppStateStore();
    }
}
