package unnamed;

import com.lormevan.consumer.activity.GenericPermissionActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface GenericPermissionActivity_GeneratedInjector {
    void injectGenericPermissionActivity(GenericPermissionActivity instance);
}
