package unnamed;

import com.lormevan.consumer.social_login.models.LinkingRequestVm;
import com.lormevan.consumer.social_login.models.VerificationRequestData;

/** Makes the link request of the account picked: by OTP (phone token) or by the social login (e-mail token). */
public class VerificationRequestFactory {
    private final LinkingRequestVm requestVm;

    public VerificationRequestFactory(LinkingRequestVm requestVm) {
        this.requestVm = requestVm;
    }

    public VerificationRequestData createOtpRequest() {
        return new VerificationRequestData("otp", requestVm.getUserId(), requestVm.getMode(), requestVm.getAuthMode(),
                requestVm.getPhoneVerificationToken(), requestVm.getLinkToken(), requestVm.getOtp());
    }

    public VerificationRequestData createSocialRequest() {
        return new VerificationRequestData("social", requestVm.getUserId(), requestVm.getMode(), requestVm.getAuthMode(),
                requestVm.getEmailVerificationToken(), requestVm.getLinkToken(), null);
    }
}
