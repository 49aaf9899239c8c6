package unnamed;

import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;

/** Told how the inline OTP verification ended: the verified user, or the error to show. */
public interface OtpVerificationListener {
    void onOtpVerified(User user, boolean isOtpAutoDetected, UserAnalyticsData userAnalyticsData);

    void onError(String message);
}
