package unnamed;

/** Hands DaggerAppComponent the logger of the app's language at launch (WalletModule). */
public final class SessionStoreFactory {
    private SessionStoreFactory() {
    }

    public static LanguageLogger provideSessionStore(WalletModule module, String screenName) {
        return new LanguageLogger();
    }
}
