package unnamed;

import com.lormevan.consumer.social_login.views.IAuthEditPhoneNumberView;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface IAuthEditPhoneNumberView_GeneratedInjector {
    void injectIAuthEditPhoneNumberView(IAuthEditPhoneNumberView instance);
}
