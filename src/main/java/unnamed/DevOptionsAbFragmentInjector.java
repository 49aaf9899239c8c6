package unnamed;

import com.lormevan.consumer.developer_options.fragment.DevOptionsAbFragment;

/**
 * Implemented by the injection component (DaggerAppComponent), which fills in DevOptionsAbFragment's
 * injected members through the static method.
 */
public interface DevOptionsAbFragmentInjector {
    void injectDevOptionsAbFragment(DevOptionsAbFragment instance);

    static void injectAppAnalytics(DevOptionsAbFragment instance, AppDispatchers appDispatchers) {
        instance.appDispatchers = appDispatchers;
    }
}
