package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Builds the app-wide NavigationTracker from the application context (DaggerAppComponent).
 */
public final class NavigationTrackerFactory {
    private NavigationTrackerFactory() {
    }

    public static NavigationTracker provideNavigationTracker(ApplicationContextModule module) {
        return new NavigationTracker(ApplicationContextModule_ProvideContextFactory.provideContext(module));
    }
}
