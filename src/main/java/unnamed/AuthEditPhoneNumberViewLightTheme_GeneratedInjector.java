package unnamed;

import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberViewLightTheme;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface AuthEditPhoneNumberViewLightTheme_GeneratedInjector {
    void injectAuthEditPhoneNumberViewLightTheme(AuthEditPhoneNumberViewLightTheme instance);
}
