package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Builds the application's AppInitializer from the security installer and the task manager (DaggerAppComponent calls this). */
public final class AppInitializerFactory {
    private AppInitializerFactory() {
    }

    public static AppInitializer provideAppInitializer(ApplicationContextModule module, SecurityCryptoInstaller securityCryptoInstaller,
            TaskManager taskManager, AppStateStore appStateStore, EventLoggerBridge eventLoggerBridge) {
        return new AppInitializer(securityCryptoInstaller, taskManager);
    }
}
