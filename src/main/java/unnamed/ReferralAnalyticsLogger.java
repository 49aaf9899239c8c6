package unnamed;

/** Events of a referral code entered at sign-up: submitted, or found invalid. */
public class ReferralAnalyticsLogger extends BaseGaTracker {

    public void logReferralCodeSubmitted(String referralCode, String screenName) {
        sendEvent(screenName, "Referral Code Submitted", referralCode);
    }

    public void logReferralCodeInvalid(String referralCode, String screenName) {
        sendEvent(screenName, "Referral Code Invalid", referralCode);
    }
}
