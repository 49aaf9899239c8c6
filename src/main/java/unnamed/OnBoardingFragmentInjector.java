package unnamed;

import com.lormevan.consumer.social_login.onboarding.OnBoardingFragment;

/**
 * Sets OnBoardingFragment's injected members (DaggerAppComponent calls these).
 */
public final class OnBoardingFragmentInjector {
    private OnBoardingFragmentInjector() {
    }

    public static void injectUxCamAnalytics(OnBoardingFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
