package unnamed;

/**
 * The activity-scoped module of DaggerAppComponent's activity component (named for the home
 * screen, whose router, coroutine scope and dispatcher it stands behind). Its bindings are built
 * by the static *Factory classes that take it as their first argument.
 */
public final class HomeActivityModule {
}
