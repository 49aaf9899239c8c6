/*
 * Reports sign-up and login funnel events. The public post methods hand work to
 * BackgroundExecutor, whose task runs a private track method that fills a GaDimensionMap of custom
 * dimensions and calls the inherited sendEvent. The OTP verification methods also log an
 * otp_verification event through AnalyticsManager. The log methods report an OtpDropException
 * through ExceptionUtils on the calling thread. Most events carry the session id as cd130, and
 * isNewCustomer picks labels for several of them.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.lormevan.consumer.core.api.model.IsOtpLessUser;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.utils.exceptions.OtpDropException;

public class SignupAnalyticsTracker extends ReferralEventTracker {

    /**
     * Both values are stored in inherited fields that the event builders below read through
     * getSessionId and isNewCustomer.
     */
    public SignupAnalyticsTracker(boolean isNewCustomer, String sessionId) {
        this.isNewCustomer = isNewCustomer;
        this.sessionId = sessionId;
    }

    private void trackIncorrectOtp() {
        sendEvent("First App Start", "Incorrect OTP entered");
    }

    /**
     * The category follows isNewUser. The label checks isAutoRetrieved first, then isSmsRetriever,
     * otherwise Manual. Time goes into cd165 as text and also in as the event value. cd58 is set
     * only when isOtpLessFlow returns Boolean.TRUE, so null counts as not otpless.
     */
    private void trackOtpEntered(long time, boolean isNewUser, boolean isAutoRetrieved,
                                 boolean isSmsRetriever) {
        GaDimensionMap map = new GaDimensionMap();
        map.put("cd130", getSessionId());
        map.put("cd165", String.valueOf(time));
        if (Boolean.TRUE.equals(IsOtpLessUser.INSTANCE.isOtpLessFlow()))
            map.put("cd58", "otpless");
        sendEvent(isNewUser ? "Sign Up" : "Sign In",
                "OTP Entered", isAutoRetrieved ? "Smart Lock" : ((isSmsRetriever ? "Oyo SMS Retriever" :
                        "Manual")), map, time);
    }

    private void trackOtpReceived(long time) {
        GaDimensionMap map = new GaDimensionMap();
        map.put("cd130", getSessionId());
        map.put("cd165", String.valueOf(time));
        sendEvent("First App Start", "OTP Received", null, map, time);
    }

    private void trackOtpVerificationFailed(String error, long time, boolean isAutoDetected,
                                            User user) {
        // Sent to two sinks: a GA event labelled with the error, and an otp_verification event
        // with success false. formatElapsedTime reads its argument as seconds, so 75 becomes
        // 01:15.
        GaDimensionMap map = buildBaseParams();
        sendEvent("Signup page", "OTP Verification failed", error, map);

        AnalyticsParams anal = new AnalyticsParams();
        anal.put("time_after_phone_number_submit", DateUtils.formatElapsedTime(time));
        anal.put("is_auto_detected", isAutoDetected);
        anal.put("otp_verification_successful", false);
        anal.put("error", error);
        AnalyticsManager.getInstance().logEvent("otp_verification", anal);
    }

    private void trackOtpVerificationSucceeded(boolean isAutoDetected, long time, User user) {
        GaDimensionMap map = buildBaseParams();
        // The label is Automatic or Manual. The AnalyticsManager event matches the failure one but
        // has success true and no error key.
        sendEvent("Signup page", "OTP Verification successful",
                isAutoDetected ? "Automatic" : "Manual", map);
        AnalyticsParams anal = new AnalyticsParams();
        anal.put("time_after_phone_number_submit", DateUtils.formatElapsedTime(time));
        anal.put("is_auto_detected", isAutoDetected);
        anal.put("otp_verification_successful", true);
        AnalyticsManager.getInstance().logEvent("otp_verification", anal);
    }

    private void trackSignupPageOpen(int timeOfDay, int adsSource, long timeOnPage,
                                     Boolean apiStatus, boolean isAutoRetrieved) {
        GaDimensionMap map = new GaDimensionMap()
                .putNonNull("cd130", getSessionId())
                .putNonNull("cd49", String.valueOf(timeOfDay))
                .putNonNull("cd107", String.valueOf(adsSource))
                .putNonNull("cd165", String.valueOf(timeOnPage));
        // cd152 appears only for a non-null apiStatus: true gives Api Call Made and false gives
        // Api Call Skipped.
        if (null != apiStatus)
            map.put("cd152", apiStatus ? "Api Call Made" : "Api Call Skipped");
        // The label comes from isAutoRetrieved, not from adsSource, which goes into cd107 instead.
        final String adsSourceValue = AnalyticsTracker.booleanLabel(isAutoRetrieved);
        sendEvent("Signup page", "Page Open", adsSourceValue, map, timeOnPage);
    }


    private void trackReferralCodeClicked(boolean isAutoRetrieved) {
        sendEvent("First App Start", "Referral code clicked",
                AnalyticsTracker.booleanLabel(isAutoRetrieved), null);
    }

    private void trackReferralCodeApplied(boolean isQr, boolean isAutoDetected) {
        // qr wins over the detection flag: isQr true gives qr even when isAutoDetected is also
        // true.
        sendEvent("First App Start", "Referral Code Applied",
                isQr ? "qr" : (isAutoDetected ? "Automatic" : "Manual"));
    }

    private void trackReferralValidationBegun() {
        sendEvent("First App Start", "Referral code validation begun");
    }

    private void trackCodeVerified() {
        sendEvent("Smart Lock", "Code Verified", null);
    }

    private void trackCreateAccountClicked(boolean isTruecaller, boolean isAutoLogin,
                                           String referral, boolean isReferralAutoDetected) {
        GaDimensionMap map = new GaDimensionMap();
        // isTruecaller takes precedence over isAutoLogin. For cd49, a null or empty referral gives
        // Not a referral; otherwise isReferralAutoDetected picks the label. For example,
        // isTruecaller false, isAutoLogin true, referral ABC and auto-detected false give the
        // auto-login cd107 value and Referral Code Manually Entered.
        map.put("cd107", isTruecaller ? "With Truecaller" :
                (isAutoLogin ? "Smart Lock" : "Without Truecaller"));
        map.put("cd49", TextUtils.isEmpty(referral) ? "Not a referral" :
                (isReferralAutoDetected ? "Referral Code Auto Detected" :
                        "Referral Code Manually Entered"));
        map.putNonNull("cd130", getSessionId());
        sendEvent("First App Start", "Create account clicked", "New Customer", map);
    }

    private void trackIncorrectReferralCode() {
        sendEvent("First App Start", "Incorrect referal code entered");
    }

    public void trackSubmitEmailNotEntered() {
        sendEvent("Sign Up", "Submit button click", "Email Not Entered",
                null);
    }

    public void trackSubmitInvalidEmail() {
        sendEvent("Sign Up", "Submit button click", "Invalid Email " +
                "Entered", null);
    }

    public void trackSubmitInvalidName() {
        sendEvent("Sign Up", "Submit button click", "Invalid Name Entered",
                null);
    }

    public void trackSubmitNameNotEntered() {
        sendEvent("Sign Up", "Submit button click", "Name Not Entered",
                null);
    }

    public void trackSignInFailed(boolean isTruecaller, boolean isSkipPressed, boolean isAutoLogin,
                                  String error) {
        GaDimensionMap map = new GaDimensionMap();
        // cd83 gets the raw boolean, cd49 here reports customer status, and the error string
        // becomes the event label.
        map.put("cd83", isSkipPressed);
        map.put("cd107", isTruecaller ? "With Truecaller" :
                (isAutoLogin ? "Smart Lock" : "Without Truecaller"));
        map.put("cd49", isNewCustomer ? "New Customer" : "Already Existing");
        map.putNonNull("cd130", getSessionId());
        sendEvent("First App Start", "Sign in failed", error, map);
    }

    public void logViewStateError(String userDetailsState, String otpState,
                                  boolean btnState, boolean isGdprDataAvailable) {
        // Parts are joined with no separators, for example User Details View State :{a}Otp
        // verification View State :{b}submit btn State:{Enabled}is Gdpr Data Available:{Not
        // Available}.
        String message = "User Details View State :{" + userDetailsState + "}";
        message = message + "Otp verification View State :{" + otpState + "}";
        message = message + "submit btn State:{" + (btnState ? "Enabled" : "Disabled") + "}";
        message = message + "is Gdpr Data Available:{" + (isGdprDataAvailable ? "Available" : "Not Available") + "}";

        ExceptionUtils.logException(new OtpDropException(message));
    }

    /**
     * Shared by the verification and edit-number events. Here cd107 carries customer status,
     * whereas other events use cd107 for the login method or ad source.
     */
    public GaDimensionMap buildBaseParams() {
        return new GaDimensionMap()
                .putNonNull("cd130", getSessionId())
                .putNonNull("cd107", isNewCustomer ?
                        "New Customer" : "Already existing");
    }

    private void trackResendOtpClicked() {
        // The label reflects, through booleanLabel, whether the tracker was built for a new
        // customer.
        sendEvent("First App Start", "Resend OTP Clicked",
                AnalyticsTracker.booleanLabel(isNewCustomer));
    }

    private void trackResendOtpViewed() {
        sendEvent("First App Start", "Resend OTP Viewed",
                AnalyticsTracker.booleanLabel(isNewCustomer));
    }

    private void trackAutoRetrieveBegun() {
        sendEvent("Smart Lock", "Auto retrieve begun", null, new GaDimensionMap());
    }

    private void trackEditMobileNumber() {
        GaDimensionMap map = buildBaseParams();
        sendEvent("Signup page", "Edit mobile number", null, map);
    }

    public void postAutoRetrieveBegun() {
        // Each post method returns right after queueing. The lambda captures its arguments, and
        // the tracking runs whenever BackgroundExecutor executes it.
        BackgroundExecutor.getInstance().execute(() -> trackAutoRetrieveBegun());
    }

    public void postCodeVerified() {
        BackgroundExecutor.getInstance().execute(() -> trackCodeVerified());
    }

    public void postCreateAccountClicked(boolean isTruecaller, boolean isSmsOtp,
                                         boolean isAutoLogin, String referral) {
        // isSmsOtp fills the isReferralAutoDetected parameter, so it chooses between the two
        // referral labels when a referral is present.
        BackgroundExecutor.getInstance().execute(() -> trackCreateAccountClicked(isTruecaller, isAutoLogin,
                referral, isSmsOtp));
    }

    public void logEditButtonClicked() {
        ExceptionUtils.logException(new OtpDropException("on Edit Btn clicked"));
    }

    public void postEditMobileNumber() {
        BackgroundExecutor.getInstance().execute(() -> trackEditMobileNumber());
    }

    public void postIncorrectReferralCode() {
        BackgroundExecutor.getInstance().execute(() -> trackIncorrectReferralCode());
    }

    public void postIncorrectOtp() {
        BackgroundExecutor.getInstance().execute(() -> trackIncorrectOtp());
    }

    public void postOtpEntered(boolean isSmartLogin, boolean isSkipPressed, boolean isSmsRetriever,
                               long timeOnPage) {
        // isSmartLogin becomes isNewUser and isSkipPressed becomes isAutoRetrieved. For example,
        // (true, false, true, 1200) sends category Sign Up, action OTP Entered, the isSmsRetriever
        // label and cd165 1200.
        BackgroundExecutor.getInstance().execute(
                () -> trackOtpEntered(timeOnPage, isSmartLogin, isSkipPressed, isSmsRetriever));
    }

    public void postOtpReceived(long time) {
        BackgroundExecutor.getInstance().execute(() -> trackOtpReceived(time));
    }

    public void postOtpVerificationFailed(User user, boolean isAutoDetected, long time,
                                          String message) {
        BackgroundExecutor.getInstance().execute(() -> trackOtpVerificationFailed(message, time, isAutoDetected,
                user));
    }

    public void postOtpVerificationSucceeded(User user, boolean isAutoDetected, long time) {
        BackgroundExecutor.getInstance().execute(() -> trackOtpVerificationSucceeded(isAutoDetected, time, user));
    }

    public void postSignupPageOpen(int timeOfDay, int adsSource, long timeOnPage,
                                   boolean isAutoRetrieved, Boolean apiStatus) {
        // apiStatus and isAutoRetrieved swap positions on the way to trackSignupPageOpen.
        BackgroundExecutor.getInstance().execute(() -> trackSignupPageOpen(timeOfDay, adsSource,
                timeOnPage, apiStatus, isAutoRetrieved));
    }

    public void postReferralCodeClicked(boolean isAutoRetrieved) {
        BackgroundExecutor.getInstance().execute(() -> trackReferralCodeClicked(isAutoRetrieved));
    }

    public void postReferralCodeApplied(boolean isAutoDetected, boolean isQr) {
        // The arguments reach trackReferralCodeApplied in reverse order, with isQr first.
        BackgroundExecutor.getInstance().execute(() -> trackReferralCodeApplied(isQr, isAutoDetected));
    }

    public void postReferralValidationBegun() {
        BackgroundExecutor.getInstance().execute(() -> trackReferralValidationBegun());
    }

    public void postResendOtpClicked() {
        BackgroundExecutor.getInstance().execute(() -> trackResendOtpClicked());
    }

    public void postResendOtpViewed() {
        BackgroundExecutor.getInstance().execute(() -> trackResendOtpViewed());
    }

    public void logApiException(int responseCode) {
        // The code is appended with no space, so 404 gives Api Exception404.
        ExceptionUtils.logException(new OtpDropException("Api Exception" + responseCode));
    }

    public String getSessionId() {
        return sessionId;
    }
}
