package unnamed;

import com.lormevan.consumer.activity.LauncherActivity;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface LauncherActivity_GeneratedInjector {
    void injectLauncherActivity(LauncherActivity instance);
}
