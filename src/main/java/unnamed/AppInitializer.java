/*
 * Runs app startup in a fixed order: an overridable pre-init hook, then security setup, then a
 * deferred startup task. Security setup stores a freshly created config in the shared
 * AppConfigHolder before installing the crypto provider. StartupTasks.run is handed to the
 * TaskManager, so it runs on that manager's schedule and not inside initialize itself.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public class AppInitializer {

    public final SecurityCryptoInstaller securityCryptoInstaller;

    public final TaskManager taskManager;

    public AppInitializer(SecurityCryptoInstaller securityCryptoInstaller, TaskManager taskManager) {
        Intrinsics.checkNotNullParameter(securityCryptoInstaller, "securityCryptoInstaller");
        Intrinsics.checkNotNullParameter(taskManager, "taskManager");
        this.securityCryptoInstaller = securityCryptoInstaller;
        this.taskManager = taskManager;
    }

    public final void initialize(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        onPreInit(app);
        installSecurity(app);
        scheduleStartupTask(app);
    }

    /**
     * Empty by default; subclasses can override it to run work before security is installed.
     */
    public void onPreInit(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public void installSecurity(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        AppConfigHolder config = AppConfigHolder.getInstance();
        config.setLazyInitResponse(AppConfigFactory.create());
        securityCryptoInstaller.install();
    }

    public void scheduleStartupTask(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        taskManager.execute(() -> runDeferredInit());
    }

    public static final void runDeferredInit() {
        StartupTasks.run();
    }


    public final TaskManager getTaskManager() {
        return taskManager;
    }
}
