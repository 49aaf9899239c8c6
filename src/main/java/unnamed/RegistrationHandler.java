package unnamed;

import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;

/** The host of OTPVerificationFragment, told of the user that its OTP signed in or up. */
public interface RegistrationHandler {
    void handleRegistration(User user, boolean isNewUser, UserAnalyticsData userAnalyticsData);
}
