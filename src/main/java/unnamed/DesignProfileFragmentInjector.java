package unnamed;

import com.lormevan.consumer.accountdetail.profile.DesignProfileFragment;

/**
 * Sets DesignProfileFragment's injected members (DaggerAppComponent calls these).
 */
public final class DesignProfileFragmentInjector {
    private DesignProfileFragmentInjector() {
    }

    public static void injectUxCamAnalytics(DesignProfileFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
