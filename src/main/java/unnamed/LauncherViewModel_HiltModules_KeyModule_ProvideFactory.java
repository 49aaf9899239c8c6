package unnamed;

/** The key under which the injection graph keeps LauncherViewModel's provider: its class name. */
public final class LauncherViewModel_HiltModules_KeyModule_ProvideFactory {
    private LauncherViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.lormevan.consumer.activity.launcher.viewmodel.LauncherViewModel";
    }
}
