package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** Hands DaggerAppComponent the application's AppLaunchTracker. */
public final class AppLaunchTrackerFactory {
    private AppLaunchTrackerFactory() {
    }

    public static AppLaunchTracker provideAppLaunchTracker(ApplicationContextModule module) {
        return new AppLaunchTracker(ApplicationContextModule_ProvideContextFactory.provideContext(module));
    }
}
