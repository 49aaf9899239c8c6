package unnamed;

import android.content.Context;

/** Builds the launcher's event handler, the repository behind LauncherViewModel (DaggerAppComponent calls this). */
public final class LaunchRepositoryFactory {
    private LaunchRepositoryFactory() {
    }

    public static AppLaunchEventHandler provideLaunchRepository(WalletModule module, Context context, AppMetrics appMetrics,
            AppDispatchers appDispatchers, UxCamAnalytics uxCamAnalytics, MemoryInfoProvider memoryInfoProvider,
            LanguageLogger languageLogger, boolean isDeeplink, AnalyticsManager analyticsManager, String screenName,
            CountryDetector countryDetector) {
        return new AppLaunchEventHandler(context, appMetrics, appDispatchers, uxCamAnalytics, memoryInfoProvider,
                languageLogger, isDeeplink, analyticsManager, screenName, countryDetector);
    }
}
