/*
 * Drives the OTP screen in three cases: a fresh sign-up or login, a phone-number change, and the
 * check of a saved payment method. The constructor copies settings out of OTPVerificationConfig.
 * start then sets up the view and picks the helper held in otpHandler: PaymentMethodOtpPresenter
 * when a payment method id is present, OtpVerificationFlowPresenter otherwise. The presenter
 * passes itself to that helper and to OtpInteractor's referral check, and its result methods
 * (showUser, showPaymentMethod, showError and the referral ones) update OTPVerifyView, while user
 * actions flow back through here to otpHandler. Most steps also log to OtpAnalyticsLogger or
 * SignupAnalyticsTracker.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.SignupReferralResponse;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.TryOtherOptionModel;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

import java.util.ArrayList;

import unnamed.OtpAnalyticsLogger;
import unnamed.ServerErrorHandler;
import unnamed.ResourceUtils;
import unnamed.OtpExtractor;
import unnamed.BookingStore;
import unnamed.AnalyticsEvent;
import unnamed.AppPreferences;
import unnamed.OtpInteractor;
import unnamed.AppUtils;
import unnamed.ReferralAnalyticsLogger;
import unnamed.AuthMessenger;
import unnamed.StringUtils;
import unnamed.BackgroundExecutor;
import unnamed.VersionConfigManager;
import unnamed.IOTPVerifyPresenter;
import unnamed.OTPVerifyView;
import unnamed.SignupAnalyticsTracker;

public class OTPVerifyPresenter extends BasePresenter implements IOTPVerifyPresenter, OtpInteractor.Listener, OtpVerificationContract.OtpVerificationView2 {


    public OTPVerificationConfig otpConfig;
    public AuthMessenger messenger;
    public OTPVerifyView verifyView;
    public OtpInteractor otpHelper;

    public boolean isNewUser;
    public boolean isPhoneNumberChanged;
    /**
     * -1 means no payment method; hasUserPaymentMethod and isFreshSignup test against it.
     */
    public long paymentMethodId = -1;
    public boolean isVerifiedViaTrueCaller;
    public int otpTimeout;
    public double amount;
    /**
     * Set in initializeScreen, 6 for a payment-method check and 4 otherwise, and used to pick the
     * code out of an SMS.
     */
    public int otpLength;

    /**
     * Set when an SMS arrives; it is reported in analytics and in the data handed to the view
     * after verification.
     */
    public boolean isOtpReceived;
    public boolean isReferralCodeAutoDetected;
    public String  referralCode;
    public String screenName;
    /**
     * Null until initializeScreen picks a helper, and still null if the screen finishes early.
     * Calls that delegate to it, such as resendOtp, verifyOtp, onResendClicked,
     * setOtpAutoDetection and fillDetectedOtp, therefore need start to have run first.
     */
    public OtpVerificationContract otpHandler;
    public OtpAnalyticsLogger analyticsTracker;

    /**
     * otpConfig must not be null: amount is read from it directly, even though readConfig itself
     * tolerates null.
     */
    public OTPVerifyPresenter(OTPVerifyView verifyView, AuthMessenger messenger,
                              OTPVerificationConfig otpConfig) {
        this.otpConfig = otpConfig;
        // Runs before the screen name and the logger are built, because both depend on
        // isPhoneNumberChanged and isNewUser taken from the config.
        readConfig(otpConfig);

        this.messenger = messenger;
        this.verifyView = verifyView;
        this.amount = otpConfig.amount;
        otpHelper = new OtpInteractor();

        // A phone-number change logs as "verify_mobile_change"; any other flow, payment method
        // included, logs as "Sign up 2".
        screenName = isPhoneNumberChanged ? "verify_mobile_change" : "Sign up 2";
        analyticsTracker = new OtpAnalyticsLogger(isNewUser, screenName);
        // Starts from the version config; setAnalyticsEnabled can override it later.
        isAnalyticsEnabled = VersionConfigManager.getInstance().isLoggingForOtpDropEnabled();
    }

    public final void readConfig(OTPVerificationConfig config) {
        if (config == null) {
            return;
        }
        paymentMethodId = config.userPaymentMethodId;
        isVerifiedViaTrueCaller = config.isVerifiedViaTrueCaller;
        isPhoneNumberChanged = config.isPhoneNumberChanged;
        isNewUser = config.isNewUser;
        otpTimeout = config.otpTimeout;
    }

    public boolean isAnalyticsEnabled;

    public void initializeScreen() {
        // A timeout of zero or below falls back to 30, so 0 becomes 30 while 45 stays 45.
        if (otpTimeout <= 0) {
            otpTimeout = 30;
        }
        TryOtherOptionModel tryOtherOption = null;

        if (otpConfig.shouldShowTryOtherOption) {
            tryOtherOption = otpHelper.getTryOtherOption();
        }

        if (isVerifiedViaTrueCaller) {
            otpConfig.trueProfile = BookingStore.getTrueProfile();
        }

        // For example, paymentMethodId 12 gives a 6-digit code and the default -1 gives a 4-digit
        // one.
        otpLength = hasUserPaymentMethod() ? 6 : 4;

        String info = otpHelper.getInfoText(paymentMethodId,isPhoneNumberChanged,isNewUser);
        verifyView.setInfoText(info);

        //setting up ui...
        verifyView.setupViews(isNewUser, otpLength, otpTimeout, hasUserPaymentMethod(),
                isVerifiedViaTrueCaller, tryOtherOption);

        if (hasUserPaymentMethod()) {
            verifyView.showUserDetails(otpConfig.userAuthObj);
            otpHandler = new PaymentMethodOtpPresenter(paymentMethodId, this.messenger, amount, this);
        } else {
            // Without the user auth object there is nothing to verify, so the screen is closed and
            // otpHandler is left null.
            if(otpConfig.userAuthObj==null){
                messenger.finish();
                return;
            }
            String referralCode = AppPreferences.getReferralCode();
            // A stored referral code counts as auto-detected only for a new user, when the code is
            // non-empty and referrals are enabled.
            if (isNewUser && !StringUtils.isEmpty(referralCode) && otpHelper.isReferralEnabled()) {
                isReferralCodeAutoDetected = true;
            }
            otpConfig.isReferralCodeAutoDetected = isReferralCodeAutoDetected;
            verifyView.setupSignupFields(otpConfig, referralCode);
            verifyView.setupReferralField(isNewUser, referralCode);
            otpHandler = new OtpVerificationFlowPresenter(otpConfig, this.messenger, this, analyticsTracker);
            // For a new user with the Play Integrity token setting on, a code is requested right
            // away through the new handler.
            if (otpConfig.isNewUser && VersionConfigManager.getInstance().isPlayIntegrityTokenEnabled()) {
                otpHandler.resendOtp();
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // Order matters: trackScreenLoad reads otpLength and otpTimeout, which initializeScreen
        // sets.
        verifyView.setOtpSent(true);
        initializeScreen();
        trackScreenLoad();
    }

    public final void trackScreenLoad() {

        // Only fresh sign-ups are logged, meaning no phone change and no payment method; the
        // elapsed time is in milliseconds since the number was submitted.
        if (isFreshSignup()) {

            long timeElapsed = getElapsedSincePhoneSubmit();
            analyticsTracker.trackScreenLoad(otpLength, otpTimeout,timeElapsed,isNewUser,otpConfig.isApiCalledToGenerateOtp);
        }
    }

    @Override
    public void onOtpEntered(String enteredOtp, String referralCode, boolean isAutomatic) {
        // Logged only for new users with OTP-drop logging on, and nothing else happens here.
        if (isNewUser && isAnalyticsEnabled) {
            boolean isIdProofGiven = !AppUtils.isNullOrEmpty(otpConfig.consentQuestions);
            analyticsTracker.trackOtpSubmitted(enteredOtp, referralCode,
                    isAutomatic, isIdProofGiven);
        }

    }

    @Override
    public void onVerificationTriggered() {
        analyticsTracker.trackVerificationTriggered();
    }

    @Override
    public void onCloseClicked() {
        analyticsTracker.trackCloseClicked();
        if (isAnalyticsEnabled) {
            analyticsTracker.trackOtpDropped();
        }
        verifyView.closeScreen();
    }

    @Override
    public void onTryOtherOption() {
        String gaContext;
        if (StringUtils.isEmpty(otpConfig.tryOtherOptionGaCategory)) {
            gaContext = "Signup page";
        } else {
            gaContext = otpConfig.tryOtherOptionGaCategory;
        }
        analyticsTracker.trackTryOtherOption(gaContext);
        verifyView.closeScreen();
    }

    @Override
    public void showUser(User user) {
        // A stopped presenter ignores results that arrive late.
        if (isStopped()) {
            return;
        }
        // The referral log runs on a background thread and reads referralCode when it runs, not
        // when it was queued.
        BackgroundExecutor.getInstance().execute(() -> trackReferralCodeSubmitted());


        User userAuthObj = this.otpConfig.userAuthObj;
        // The country code is copied only when the auth object has one, but consent and referral
        // code are copied as they are and overwrite the user's values, null included.
        if (userAuthObj.countryCode != null) {
            user.countryCode = userAuthObj.countryCode;
        }
        if (isNewUser) {
            verifyView.disableInputs();
            messenger.showProgress(ResourceUtils.getString(R.string.signup_progress_msg));
        }
        user.gdprConsentTaken = userAuthObj.gdprConsentTaken;
        user.referralCode = userAuthObj.referralCode;

        messenger.hideKeyboard();
        if (isOtpReceived) {
            analyticsTracker.trackAutoOtpVerified();
        }

        // The messenger is told first, then the helper's OTP data is cleared, then the view gets
        // the user with an analytics snapshot taken at this moment.
        messenger.onVerificationComplete();
        otpHelper.setNewUser(isNewUser);
        otpHelper.clearOtpData();

        verifyView.onUserVerified(user, isOtpReceived, buildAnalyticsData(user));
    }

    public final UserAnalyticsData buildAnalyticsData(User user) {
        String referralCode = user.referralCode;
        // The elapsed time is measured when this is built, so it covers the span up to the end of
        // verification.
        return new UserAnalyticsData(isNewUser, isVerifiedViaTrueCaller,
                isOtpReceived, referralCode, isReferralCodeAutoDetected,
                screenName, getElapsedSincePhoneSubmit());
    }

    @Override
    public void showPaymentMethod(UserPaymentMethod userPaymentMethod) {
        // A null or unverified method counts as a wrong code; otherwise it is marked connected,
        // saved through the helper and passed to the view.
        if (userPaymentMethod == null || !userPaymentMethod.isVerified) {
            messenger.showToast(R.string.invalid_otp);
            verifyView.showOtpError(otpConfig.isOtpAutomaticallyDetected);
            analyticsTracker.trackPaymentOtpInvalid();
        } else {
            userPaymentMethod.isConnected = true;
            otpHelper.savePaymentMethod(userPaymentMethod);
            verifyView.onPaymentMethodVerified(userPaymentMethod);
        }
    }

    @Override
    public void showError(int errorCode, ServerErrorModel errorModel) {
        if (isStopped()) {
            return;
        }

        // Codes 20 and 23 go through ServerErrorHandler and flag the OTP field, 21 takes the
        // referral-aware path in handleOtpError, and 22 and 24 show the limit-exceeded state. Any
        // other code changes nothing on screen.
        switch (errorCode) {
            case 20:
            case 23:
                ServerErrorHandler.handle(errorModel);
                verifyView.showOtpError(otpConfig.isOtpAutomaticallyDetected);
                break;
            case 21:
                handleOtpError(errorModel);
                break;
            case 22:
            case 24:
                verifyView.showOtpLimitExceeded();
                break;
        }

        if (isAnalyticsEnabled) {
            // Logged for every code, unmatched ones included, when OTP-drop logging is on.
            analyticsTracker.trackError(errorCode);
        }
    }

    public final void handleOtpError(ServerErrorModel errorModel) {
        verifyView.disableInputs();
        BackgroundExecutor.getInstance().execute(() -> trackReferralCodeInvalid());
        // Error code 59 also shows the server's referral message, on top of the OTP error shown
        // below.
        if (errorModel != null && errorModel.code == 59) {
            messenger.showReferralCodeError(errorModel.message);
        }

        String errorAnalyticsLabel = ((errorModel != null) ? errorModel.message : null);

        boolean isAutoDetected = otpConfig.isOtpAutomaticallyDetected;
        verifyView.showOtpError(isAutoDetected);
        analyticsTracker.trackVerificationFailed(isVerifiedViaTrueCaller, isAutoDetected,
                isOtpReceived, errorAnalyticsLabel);

    }

    /**
     * True only for the plain sign-up or login flow; a phone change or a payment-method check
     * makes it false.
     */
    public final boolean isFreshSignup() {
        return !isPhoneNumberChanged && !hasUserPaymentMethod();
    }

    public boolean hasUserPaymentMethod() {
        return paymentMethodId != -1L;
    }

    @Override
    public void onBackPressed() {
        verifyView.closeScreen();
    }

    @Override
    public void onReferralResponse(int otpStatus, SignupReferralResponse signupReferralApiResponse) {
        // A null response is dropped; otpStatus is not consulted.
        if (signupReferralApiResponse == null) {
            return;
        }
        onReferralValidated(signupReferralApiResponse, false);
    }

    @Override
    public void onReferralValidated(SignupReferralResponse signupReferralApiResponse,
                   boolean isCachedIntent) {
        if (isStopped()) {
            return;
        }
        verifyView.hideReferralLoader();
        // The view learns the validity before any message appears; a valid code logs whether it
        // was auto-detected and whether it came from a cached intent.
        verifyView.setReferralValid(signupReferralApiResponse.isValid());
        if (signupReferralApiResponse.isValid()) {
            messenger.showSuccess(signupReferralApiResponse.getMessage());
            analyticsTracker.trackReferralApplied(isReferralCodeAutoDetected, isCachedIntent);

        } else {
            // Falls back to the generic "enter a valid referral code" text when the server sends
            // no message.
            String message = (StringUtils.isEmpty(signupReferralApiResponse.getMessage()))
                    ? ResourceUtils.getString(R.string.enter_valid_referral_code)
                    : signupReferralApiResponse.getMessage();
            messenger.showErrorMessage(message);
            analyticsTracker.trackReferralInvalid();
        }
    }

    @Override
    public void onReferralError(int errorType, ServerErrorModel errorModel) {
        if (isStopped()) {
            return;
        }
        verifyView.hideReferralLoader();
    }


    @Override
    public void showOtpSent(AnalyticsEvent analyticsEvent) {
        messenger.onOtpSent();
        verifyView.setOtpSent(true);
    }

    public final void showOtpResent() {
        verifyView.showOtpResent();
    }


    @Override
    public void onSmsReceived(String message) {
        // The flag is set even when the SMS holds no usable code, so a later verification still
        // counts as received by SMS.
        setOtpAutoDetection(true);
        ArrayList<String> otpList = new OtpExtractor().extract(message);
        if (AppUtils.isNullOrEmpty(otpList)) {
            return;
        }
        fillDetectedOtp(otpList);
    }

    @Override
    public void onOtpReset() {
        analyticsTracker.trackOtpReset(isNewUser);
    }

    @Override
    public void clearOtpState() {
        otpHelper.clearState();
    }

    @Override
    public void onOtpViewShown() {
        // Shown-events are logged only for fresh sign-ups not already verified through TrueCaller.
        if (isFreshSignup() && !isVerifiedViaTrueCaller) {
            analyticsTracker.trackOtpViewShown();
        }
    }

    @Override
    public void onPhoneNumberUpdated() {
        verifyView.onPhoneNumberUpdated();
    }

    @Override
    public void showInvalidOtp() {
        verifyView.showInvalidOtp();
    }

    @Override
    public void onVerifyInitiated(AnalyticsEvent analyticsEvent) {

        showOtpResent();
    }

    @Override
    public void showInvalidName() {
        verifyView.showInvalidName();

    }

    @Override
    public void showInvalidEmail() {
        verifyView.showInvalidEmail();
    }

    @Override
    public void showConsentRequired() {
        verifyView.showConsentRequired();
    }

    @Override
    public void trackAuthEvent(String gaCategory) {
        analyticsTracker.trackAuthEvent(otpConfig.userAuthObj, gaCategory, true);
    }

    @Override
    public void resendOtp() {
        otpHandler.resendOtp();
    }

    public void fillDetectedOtp(ArrayList<String> otpList) {
        // AppUtils.findFirstWithLength picks a candidate by otpLength; an empty result returns
        // before any flag changes.
        String otp = AppUtils.findFirstWithLength(otpList, otpLength);
        if (StringUtils.isEmpty(otp)) {
            return;
        }
        if (isFreshSignup()) {
            long timeElapsed = getElapsedSincePhoneSubmit();
            analyticsTracker.trackOtpAutoDetected(timeElapsed);
        }
        // The flag is set and the config pushed to the handler before the view is filled, so a
        // verification the fill triggers sees the auto-detected state.
        this.otpConfig.isOtpAutomaticallyDetected = true;
        otpHandler.setConfig(this.otpConfig);
        verifyView.fillOtp(isNewUser, otp);
    }

    public void setOtpAutoDetection(boolean isOtpReceived) {
        this.isOtpReceived = isOtpReceived;
        otpHandler.setOtpAutoDetected(isOtpReceived);
    }

    public long getElapsedSincePhoneSubmit() {
        // Milliseconds since the number was submitted: submitted at 1,000 and now 4,500 gives
        // 3,500. A submit time left at 0 yields the full current epoch time.
        return System.currentTimeMillis() - otpConfig.phoneNumberSubmitTime;
    }

    @Override
    public void setAnalyticsEnabled(boolean isAnalyticsEnabled) {
        this.isAnalyticsEnabled = isAnalyticsEnabled;
    }

    @Override
    public void verifyOtp(String code, UserEnteredDetails userEnteredDetails) {
        // Runs alongside verification on a background thread, logging the referral code the user
        // typed.
        BackgroundExecutor.getInstance().execute(() -> trackReferralSubmitted(userEnteredDetails));
        otpHandler.verifyOtp(code, userEnteredDetails);
    }

    @Override
    public void applyReferralCode(String referralCode) {
        // An empty code only hides the loader and shows an error; otherwise it is checked through
        // OtpInteractor with this presenter as the listener, and the submission is logged.
        if (StringUtils.isEmpty(referralCode)) {
            verifyView.hideReferralLoader();
            messenger.showErrorMessage(ResourceUtils.getString(R.string.enter_valid_referral_code));
        } else {
            otpHelper.validateReferralCode(101, referralCode, this);
            analyticsTracker.trackReferralSubmitted();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // The helper is stopped too, so it stops work that belongs to this screen.
        otpHelper.stop();
    }


    /** The OTP card's resend: the code is sent again. */
    @Override
    public void onResendClicked() {
        analyticsTracker.trackResendClicked();
        otpHandler.requestOtp();
    }

    /** The code asked for by call: the API sends a code one way (users/otp), so it is sent again. */
    @Override
    public void onCallClicked() {
        otpHandler.requestOtp();
    }

    @Override
    public void onTryOtherOptionClicked() {
        onTryOtherOption();
    }

    /** The number is edited on the screen before this one, as the inline OTP view's edit button does. */
    @Override
    public void onEditNumberClicked() {
        onCloseClicked();
    }

    @Override
    public void onSubmitClicked() {
        onVerificationTriggered();
    }

    @Override
    public void onSmsRetrieverStarted() {
        // Each tracker call builds a fresh SignupAnalyticsTracker, so nothing is kept between
        // events.
        signupTracker().postAutoRetrieveBegun();
    }

    /** The referral field was tapped: its QR scan starts. */
    @Override
    public void onQrScanStarted() {
        signupTracker().postReferralCodeClicked(isReferralCodeAutoDetected);
    }

    /** The scan screen's referral code, already checked by the API. */
    @Override
    public void onQrScanResult(SignupReferralResponse response, boolean isQrScan) {
        // The scanned code is stored before the response is handled as a non-cached result.
        referralCode = response.getCode();
        signupTracker().postReferralCodeApplied(isReferralCodeAutoDetected, isQrScan);
        onReferralValidated(response, false);
    }

    /** The kept referral code, filled in for a new user and applied (its check is under way). */
    @Override
    public void onReferralApplied(String referralCode) {
        this.referralCode = referralCode;
        signupTracker().postReferralCodeApplied(isReferralCodeAutoDetected, false);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            messenger.showProgress();
        } else {
            messenger.hideProgress();
        }
    }

    /** The screen goes out of sight: with OTP-drop logging on, what its form, OTP card and submit showed. */
    @Override
    public void showOtpScreen(String userDetailsState, String otpViewState, boolean submitEnabled) {
        if (isAnalyticsEnabled) {
            // The last flag records whether consent questions were present at all, empty list
            // included.
            signupTracker().logViewStateError(userDetailsState, otpViewState, submitEnabled,
                    otpConfig.consentQuestions != null);
        }
    }

    private SignupAnalyticsTracker signupTracker() {
        // Built with the current isNewUser and a null second argument each time it is called.
        return new SignupAnalyticsTracker(isNewUser, null);
    }

    private void trackReferralCodeSubmitted() {
        // Uses the referralCode field, which stays null unless a QR scan or onReferralApplied set
        // it.
        new ReferralAnalyticsLogger().logReferralCodeSubmitted(referralCode, "Sign up 2");
    }

    /**
     * Static, so it takes the code from the entered details rather than from presenter state.
     */
    public static void trackReferralSubmitted(UserEnteredDetails userEnteredDetails) {
        new ReferralAnalyticsLogger().logReferralCodeSubmitted(userEnteredDetails.getReferralCode(), "Sign up 2");
    }

    private void trackReferralCodeInvalid() {
        new ReferralAnalyticsLogger().logReferralCodeInvalid(referralCode, "Sign up 2");

    }
}
