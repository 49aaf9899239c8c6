package unnamed;

import com.lormevan.consumer.activity.launcher.BaseLauncherFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface BaseLauncherFragment_GeneratedInjector {
    void injectBaseLauncherFragment(BaseLauncherFragment instance);
}
