package unnamed;

/** Hands DaggerAppComponent the application's AppNotifier (AppModule). */
public final class AppNotifierFactory {
    private AppNotifierFactory() {
    }

    public static AppNotifier provideAppNotifier(AppModule module) {
        return module.provideAppNotifier();
    }
}
