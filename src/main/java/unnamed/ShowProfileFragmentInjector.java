package unnamed;

import com.lormevan.consumer.fragment.ShowProfileFragment;

/**
 * Sets ShowProfileFragment's injected members (DaggerAppComponent calls these).
 */
public final class ShowProfileFragmentInjector {
    private ShowProfileFragmentInjector() {
    }

    public static void injectUxCamAnalytics(ShowProfileFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
