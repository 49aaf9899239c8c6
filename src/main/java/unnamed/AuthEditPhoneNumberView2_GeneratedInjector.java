package unnamed;

import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberView2;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface AuthEditPhoneNumberView2_GeneratedInjector {
    void injectAuthEditPhoneNumberView2(AuthEditPhoneNumberView2 instance);
}
