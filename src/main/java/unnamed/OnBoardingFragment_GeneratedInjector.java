package unnamed;

import com.lormevan.consumer.social_login.onboarding.OnBoardingFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the injected members.
 */
public interface OnBoardingFragment_GeneratedInjector {
    void injectOnBoardingFragment(OnBoardingFragment instance);
}
