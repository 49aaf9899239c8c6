package unnamed;

import com.lormevan.consumer.social_login.otp.OTPBottomSheet;

/**
 * Sets OTPBottomSheet's @Inject members (DaggerAppComponent calls these).
 */
public final class OTPBottomSheetInjector {
    private OTPBottomSheetInjector() {
    }

    public static void injectUxCamAnalytics(OTPBottomSheet instance, UxCamAnalytics uxCamAnalytics) {
        instance.camAnalytics = uxCamAnalytics;
    }
}
