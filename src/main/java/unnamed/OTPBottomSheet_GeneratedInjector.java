package unnamed;

import com.lormevan.consumer.social_login.otp.OTPBottomSheet;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface OTPBottomSheet_GeneratedInjector {
    void injectOTPBottomSheet(OTPBottomSheet instance);
}
