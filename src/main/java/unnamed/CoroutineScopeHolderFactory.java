package unnamed;

/** Hands DaggerAppComponent the application's coroutine scope (AppModule). */
public final class CoroutineScopeHolderFactory {
    private CoroutineScopeHolderFactory() {
    }

    public static CoroutineScopeHolder provideCoroutineScopeHolder(AppModule module, AppDispatchers dispatchers) {
        return module.provideCoroutineScopeHolder(dispatchers);
    }
}
