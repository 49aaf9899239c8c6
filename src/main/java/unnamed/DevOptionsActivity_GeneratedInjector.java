package unnamed;

import com.lormevan.consumer.developer_options.ui.DevOptionsActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface DevOptionsActivity_GeneratedInjector {
    void injectDevOptionsActivity(DevOptionsActivity instance);
}
