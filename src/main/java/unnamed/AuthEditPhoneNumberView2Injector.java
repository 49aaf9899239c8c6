package unnamed;

import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberView2;

/**
 * Sets AuthEditPhoneNumberView2's @Inject members (DaggerAppComponent calls these).
 */
public final class AuthEditPhoneNumberView2Injector {
    private AuthEditPhoneNumberView2Injector() {
    }

    public static void injectUxCamAnalytics(AuthEditPhoneNumberView2 instance, UxCamAnalytics uxCamAnalytics) {
        instance.camAnalytics = uxCamAnalytics;
    }
}
