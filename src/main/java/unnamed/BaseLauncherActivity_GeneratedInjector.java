package unnamed;

import com.lormevan.consumer.activity.BaseLauncherActivity;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface BaseLauncherActivity_GeneratedInjector {
    void injectBaseLauncherActivity(BaseLauncherActivity instance);
}
