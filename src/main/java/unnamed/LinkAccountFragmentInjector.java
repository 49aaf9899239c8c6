package unnamed;

import com.lormevan.consumer.social_login.linking.view.LinkAccountFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent), which fills in LinkAccountFragment's
 * injected members; the static setter is what it calls for each.
 */
public interface LinkAccountFragmentInjector {
    void injectLinkAccountFragment(LinkAccountFragment instance);

    static void injectUxCamAnalytics(LinkAccountFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.camAnalytics = uxCamAnalytics;
    }
}
