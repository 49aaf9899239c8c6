package unnamed;

import com.lormevan.consumer.activity.launcher.LauncherFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface LauncherFragment_GeneratedInjector {
    void injectLauncherFragment(LauncherFragment instance);
}
