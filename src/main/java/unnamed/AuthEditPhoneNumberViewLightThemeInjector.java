package unnamed;

import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberViewLightTheme;

/**
 * Sets AuthEditPhoneNumberViewLightTheme's @Inject members (DaggerAppComponent calls these).
 */
public final class AuthEditPhoneNumberViewLightThemeInjector {
    private AuthEditPhoneNumberViewLightThemeInjector() {
    }

    public static void injectUxCamAnalytics(AuthEditPhoneNumberViewLightTheme instance, UxCamAnalytics uxCamAnalytics) {
        instance.camAnalytics = uxCamAnalytics;
    }
}
