package unnamed;

import com.lormevan.consumer.home.v2.view.MWebFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent), which MWebFragment casts its
 * generated component to; the static methods set MWebFragment's injected members.
 */
public interface MWebFragmentInjector {
    void injectMWebFragment(MWebFragment instance);

    static void injectAppConsentManager(MWebFragment instance, ConsentManager appConsentManager) {
        instance.setAppConsentManager(appConsentManager);
    }

    static void injectUxCamAnalytics(MWebFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.setNavigationHelper(uxCamAnalytics);
    }
}
