package unnamed;

import com.lormevan.consumer.social_login.models.LinkAccountRequest;
import com.lormevan.consumer.social_login.models.OtpVerificationSheetData;

/**
 * A loading step that the sign-in presenter's contract (SocialLoginView.showProgress) shows; the
 * sign-in host's presenter names it ProfileIntentData: the profile check that the account screen
 * asked for (the phone or email to link and its verification).
 */
public class LoadingState implements java.io.Serializable {
    public OtpVerificationSheetData verificationRequest;
    public LinkAccountRequest linkRequest;
}
