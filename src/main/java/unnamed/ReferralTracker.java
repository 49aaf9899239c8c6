/*
 * Sends sign-in, sign-up and referral analytics to several analytics back ends. The public on*
 * methods post the private track* methods to BackgroundExecutor, so building and sending events
 * happens off the caller's thread. isSignUp, set with setSignUp, chooses between the "sign_up" and
 * "sign_in" event names and decides whether referral fields are added. screenName fills
 * "screen_name" in the profile event. Queued tasks read isSignUp when they run, so it should be
 * set before the on* call.
 */
package unnamed;

import com.lormevan.consumer.core.api.model.User;
import com.lormevan.lib.util.json.model.OyoJSONObject;

public abstract class ReferralTracker extends BaseGaTracker {

    public boolean isSignUp;
    public String screenName;

    public final void putReferralParams(OyoJSONObject oyoJSONObject, String code, boolean autoDetect) {
        // An empty code marks the event as not a referral and leaves the mode empty. For example,
        // code "ABC" with autoDetect true gives "referral" and "referral_code_auto_entered".
        boolean isNotReferral = StringUtils.isEmpty(code);

        String autoDetectValue = isNotReferral ? "" : autoDetect ? "referral_code_auto_entered"
                : "referral_code_manually_entered";

        oyoJSONObject.put("referral_status", isNotReferral ? "not_a_referral" : "referral");
        // String.valueOf stores a null code as the text "null".
        oyoJSONObject.put("referral_code", String.valueOf(code));
        oyoJSONObject.put("referral_code_mode", autoDetectValue);
    }

    public final void trackAuthEvent(boolean isSignup) {
        Analytics analytics = Analytics.getInstance();
        analytics.logEvent(isSignup ? "sign_up" : "sign_in", null);

        // The same event name goes both to Analytics and through sendFirebaseEventsToAnalytics.
        sendFirebaseEventsToAnalytics(!isSignup ? "sign_in" : "sign_up", null);

    }

    private void trackAuthScreen() {
        AnalyticsManager manager = AnalyticsManager.getInstance();
        manager.trackEvent(isSignUp ? "sign_up" : "sign_in");
    }

    private void trackLoggedIn(User user, String mode, boolean autoApplied) {
        trackAuthEvent(isSignUp);
        trackUserProfile(user, isSignUp, mode, autoApplied);
    }

    private void trackOtherLoginOptions(String status) {
        sendEvent(status, "Try other login options clicked");
    }

    private void trackReferralEvent(boolean autoApplied, String referralCode) {
        EventTracker tracker = EventTracker.INSTANCE;
        // The user id is set on the tracker before logging so the event carries it.
        tracker.getUserProperties().setUserId(String.valueOf(SessionManager.getInstance().getUserId()));

        EventBundle bundle = new EventBundle();
        // The advertising id is added only when one is available.
        if (AdvertisingIds.getAdvertisingId() != null) {
            bundle.put("google_advertising_id", AdvertisingIds.getAdvertisingId());
        }
        String isAutoApplied = autoApplied ? "referral_code_auto_detected" : "referral_code_manually_entered";
        // Referral fields are added only for sign-up. The status is "not_a_referral" for an empty
        // code, otherwise the auto-detected or manually-entered string.
        if (isSignUp) {
            bundle.put("referral_status", StringUtils.isEmpty(referralCode) ? "not_a_referral" : isAutoApplied);
            bundle.put("referral_code", referralCode);
        }
        bundle.put("mode", AdvertisingIds.getMode());
        tracker.getEventLogger().logEvent(isSignUp ? "sign_up" : "sign_in", bundle);
    }

    private void trackReferralSignUp(String referralCode, boolean autoApplied) {
        trackSignUpReferral(referralCode, autoApplied);
    }

    /**
     * Static, so it ignores isSignUp. A null user leaves phone and mode empty, and true-caller
     * login takes precedence over chat-app login.
     */
    public static void trackReferralDetected(boolean autoDetect, User user, String referralCode) {
        String isAutoDetected = autoDetect ? "referral_code_auto_detected" : "referral_code_manually_entered";
        String phone = "";
        String userType = "";

        if (user != null) {
            if (user.isLoggedViaTrueCaller) {
                userType = "true_caller";
            } else if (user.isLoggedInViaChatApp()) {
                userType = "chat_app";
            }
            phone = user.getFullPhone();
        }

        EventTracker tracker = EventTracker.INSTANCE;
        EventBundle bundle = new EventBundle();
        bundle.put("referral_code", referralCode);
        bundle.put("referral_code_auto_detected", isAutoDetected);
        bundle.put("user_phone", phone);
        bundle.put("mode", userType);
        tracker.getEventLogger().logEvent("event_referral_code_auto_detected", bundle);


        // The same data is sent again to AnalyticsManager under different key names.
        AnalyticsParams params = new AnalyticsParams();
        params.put("referralCode", referralCode);
        params.put("is_auto_applied", isAutoDetected);
        params.put("user_phone", phone);
        params.put("mode", userType);

        AnalyticsManager.getInstance().trackEvent("referral_code_detected", params);
    }

    public final void trackSignUpReferral(String referralCode, boolean autoApplied) {
        OyoJSONObject params = new OyoJSONObject();
        putReferralParams(params, referralCode, autoApplied);
        AnalyticsHub.INSTANCE.sendEvent("sign_up_referral", params, true);
    }

    public final void trackUserProfile(User user, boolean signUp, String referralCode, boolean autoApplied) {
        AnalyticsHub hub = AnalyticsHub.INSTANCE;
        // The user must be non-null, since its id, date of birth and gender are read directly.
        hub.setUserId(String.valueOf(user.id));

        OyoJSONObject params = new OyoJSONObject();
        params.put("age", DateUtils.getAge(user.dob));
        params.put("gender", hub.getGenderValue(user.gender));
        params.put("screen_name", screenName);

        if (signUp) {
            // Referral fields are added only on sign-up, through the same helper
            // trackSignUpReferral uses.
            putReferralParams(params, referralCode, autoApplied);
        }
        hub.sendEvent(signUp ? "sign_up" : "sign_in", params, true);
    }

    public void onAuthScreenShown() {
        BackgroundExecutor.getInstance().execute(this::trackAuthScreen);
    }

    public void onLoggedIn(final User user, final String mode, final boolean autoApplied) {
        BackgroundExecutor.getInstance().execute(() -> trackLoggedIn(user, mode, autoApplied));
    }

    public void onOtherLoginOptions(final String status) {
        BackgroundExecutor.getInstance().execute(() -> trackOtherLoginOptions(status));
    }

    public void onReferralCodeEntered(final String referralCode, final boolean autoApplied) {
        BackgroundExecutor.getInstance().execute(() -> trackReferralEvent(autoApplied, referralCode));
    }

    public void onReferralDetected(User user, String referralCode, boolean isAutoDetected) {
        // The lambda reorders the arguments to match trackReferralDetected's parameter order.
        BackgroundExecutor.getInstance().execute(() -> trackReferralDetected(isAutoDetected, user, referralCode));
    }

    public void onReferralSignUp(String referralCode, boolean autoApplied) {
        BackgroundExecutor.getInstance().execute(() -> trackReferralSignUp(referralCode, autoApplied));
    }

    public void setSignUp(boolean signUp) {
        isSignUp = signUp;
    }
}
