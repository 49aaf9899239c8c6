/*
 * Drives OTP login, signup and phone-number change. requestOtp sends the code through the API
 * client. verifyOtp checks the entered code, and for new users the email and name too, then either
 * updates the phone number or submits the user profile. Each server call answers through one of
 * three listener fields, which pass success or a numbered error to the view. The config is shared
 * state read by nearly every method, while newUser is copied from it once in the constructor.
 * Resending goes through a token request, and a failed token request may be retried once before
 * its message is shown.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.core.api.model.User;
import com.truecaller.android.sdk.TrueProfile;

import unnamed.AnalyticsEvent;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.AuthAnalytics;
import unnamed.AuthApiClient;
import unnamed.EmailValidator;
import unnamed.EventProperties;
import unnamed.ProgressMessenger;
import unnamed.ResourceUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.TokenRequest;
import unnamed.TokenRequestCallback;
import unnamed.VersionConfigManager;

/**
 * @description this is a presenters to perform all action related to sending and verifying
 * otp for login and signup.
 * features:
 * 1. call apis for sending otp and verifying.
 * 2. validating user submitted email id and name.
 * 3. saving user for login.
 */
public class OtpVerificationFlowPresenter implements OtpVerificationContract,
        TokenRequestCallback {
    /**
     * Read by nearly every method and replaced by setConfig. Its userAuthObj is also changed in
     * place by updateUser and updateProfile.
     */
    public OTPVerificationConfig config;
    public OtpVerificationContract.OtpVerificationView2 view;
    /**
     * Copied from config.isNewUser only in the constructor, and setConfig does not refresh it.
     * Signup versus login is therefore fixed for this presenter.
     */
    public boolean newUser;

    /**
     * auto detecting the otp
     */
    public boolean otpAutoDetected;

    public ProgressMessenger progress;
    public AuthApiClient api;
    public AuthAnalytics analytics;
    /**
     * Built with this presenter as its callback and passed to progress.requestToken by resendOtp
     * and by the retry path.
     */
    public TokenRequest resendRequest;

    public OtpVerificationFlowPresenter(OTPVerificationConfig config, ProgressMessenger progress,
                                        OtpVerificationContract.OtpVerificationView2 view, AuthAnalytics analytics) {
        this.config = config;
        this.view = view;
        this.progress = progress;
        this.api = new AuthApiClient();
        this.newUser = config.isNewUser;
        this.analytics = analytics;
        resendRequest = new TokenRequest(this);
    }

    /**
     * Never reset, so at most one retry happens for this presenter. For example, a first failure
     * raises it to 1, and any later failure goes straight to the message.
     */
    public Integer retryCount = 0;

    // Retries the token request once after the first failure, if enabled in the config.
    @Override
    public void onTokenRequestFailed(Exception e) {
        // Retries only after the first failure and only when the Play Integrity flag is on; later
        // failures are reported to the user.
        if (retryCount == 0 && VersionConfigManager.getInstance().isPlayIntegrityTokenEnabled()) {
            retryCount++;
            progress.requestToken(resendRequest);
        } else {
            progress.hideProgress();
            progress.showMessage(e.getMessage());
        }
    }

    @Override
    public void requestOtp() {
        // The OTP is sent either way; only the analytics event is skipped when the phone number
        // has changed.
        sendOtpRequest();

        if (isPhoneNumberUnchanged()) {
            analytics.trackOtpRequested();
        }
    }

    @Override
    public void verifyOtp(String otp, UserEnteredDetails details) {
        // New users get a plain spinner, while returning users see the login progress message. In
        // both branches nothing is sent when the input fails validation.
        if (newUser) {
            if (isInputValid(otp, details)) {
                progress.showProgress();
                if (isPhoneNumberUnchanged()) {
                    analytics.trackSignUpDetailsSubmitted(
                            config.isVerifiedViaTrueCaller,
                            config.isReferralCodeAutoDetected,
                            otpAutoDetected,
                            config.userAuthObj.referralCode);
                }
                // The request starts before the submit event is logged, so getTimeSinceSubmit
                // counts up to just after the request began.
                updateUser(otp, details);
                if (isPhoneNumberUnchanged()) {
                    analytics.trackOtpSubmitted(newUser,
                            otpAutoDetected,
                            this.config.isOtpAutomaticallyDetected,
                            getTimeSinceSubmit());
                }
            }
        } else if (isInputValid(otp, details)) {
            progress.showProgressWithMessage(ResourceUtils.getString(R.string.login_progress_msg));
            updateUser(otp, details);
            if (isPhoneNumberUnchanged()) {
                analytics.trackOtpSubmitted(newUser,
                        otpAutoDetected,
                        this.config.isOtpAutomaticallyDetected,
                        getTimeSinceSubmit());
            }
        } else {
            // Reached only for a returning user whose input failed. The failing check has already
            // shown its own feedback, so this only clears the progress indicator.
            progress.hideProgress();
        }

    }

    /**
     * Asks the user for GDPR consent; verification cannot go on without it.
     *
     * @return always false
     */
    public final boolean handleConsentRequired() {
        progress.showMessage(ResourceUtils.getString(R.string.ask_for_consent));
        if (view != null) {
            view.showConsentRequired();
        }
        return false;
    }

    /**
     * Checks the email first and the name second, stopping at the first failure, so a bad email
     * hides any name error. Each failure shows a message, marks the field on the view and logs
     * whether the field was empty or malformed.
     */
    public boolean validateDetails(UserEnteredDetails details) {
        if (isEmailInvalid(details.getEmail())) {
            progress.showMessage(ResourceUtils.getString(R.string.wrong_email));
            view.showInvalidEmail();
            if (StringUtils.isEmpty(details.getEmail())) {
                analytics.trackEmptyEmail();
            } else {
                analytics.trackInvalidEmail();
            }
            return false;
        } else {
            // A non-empty result is the error message to show; an empty result means the name
            // passed.
            String nameValidationResponse = AppUtils.validateName(details.getName());
            if (!StringUtils.isEmpty(nameValidationResponse)) {
                progress.showMessage(nameValidationResponse);
                view.showInvalidName();
                if (StringUtils.isEmpty(details.getName())) {
                    analytics.trackEmptyName();
                } else {
                    analytics.trackInvalidName();
                }
                return false;
            }
        }
        return true;
    }


    /**
     * Checks run in this order: profile details (new users only), then GDPR consent, then the OTP.
     * Consent of null counts as given, and only an explicit false stops verification. New users
     * verified via Truecaller skip the OTP check entirely, so even an empty code passes for them.
     */
    public final boolean isInputValid(String otp, UserEnteredDetails details) {
        if (newUser && !validateDetails(details)) {
            return false;
        } else {
            Boolean consent = config.userAuthObj.gdprConsentTaken;
            if (consent == null || consent) {
                if (!newUser) {
                    return isOtpValid(otp);
                } else {
                    //new user
                    boolean trueCaller = config.isVerifiedViaTrueCaller;
                    return trueCaller || isOtpValid(otp);
                }
            } else {
                return handleConsentRequired();
            }
        }
    }

    public final boolean isOtpValid(String otp) {
        // Only the length is checked. For example, "abcd" passes here, while "123" or "12345"
        // shows the invalid-OTP state.
        if (StringUtils.isEmpty(otp) || otp.length() != 4) {
            view.showInvalidOtp();
            return false;
        } else {
            return true;
        }
    }

    public final void sendOtpRequest() {
        // Chooses "update" when the number is being changed and "login" otherwise; the reply
        // arrives in otpCallback.
        String request = isPhoneNumberChanged() ? "update" : "login";
        api.sendOtp(config.userAuthObj.phone,
                config.userAuthObj.countryCode,
                config.userAuthObj.countryIsoCode,
                request,
                otpCallback);
    }

    public final void updateUser(String otp, UserEnteredDetails details) {
        // The code is stored on the shared user before branching, so it is also carried in the
        // profile that saveUser sends.
        config.userAuthObj.code = otp;
        // A phone-number change never submits profile details; it sends a fresh User built from
        // the auth fields instead.
        if (config.isPhoneNumberChanged) {
            updatePhoneNumber(otp);
        } else {
            updateProfile(details);
        }
    }

    public final void updatePhoneNumber(String otp) {
        User user = new User();
        user.phone = config.userAuthObj.phone;
        user.countryCode = config.userAuthObj.countryCode;
        user.countryIsoCode = config.userAuthObj.countryIsoCode;
        user.code = otp;
        user.gdprConsentTaken = config.userAuthObj.gdprConsentTaken;
        // Attaches the stored GCM registration id, as updateProfile and the sign-in presenter also
        // do.
        user.setGcmRegisterInput(AppPreferences.getGcmRegId());
        api.updatePhone(config.userAuthObj.id, user, phoneUpdateCallback);
    }

    /**
     * On success it logs auto-detected OTP use, shows a success message and tells the view the
     * number was updated; failures reach the view as error 20.
     */
    public final ResponseListener<AnalyticsEvent> phoneUpdateCallback =
            new ResponseListener<AnalyticsEvent>() {
                @Override
                public void onResponse(AnalyticsEvent response) {
                    if (otpAutoDetected) {
                        analytics.trackAutoDetectedOtpUsed();
                    }
                    new EventProperties().put("Manually Entered", !config.isOtpAutomaticallyDetected);
                    progress.showMessageFromRes(R.string.phone_number_update_successfully);
                    view.onPhoneNumberUpdated();
                }

                @Override
                public void onErrorResponse(ServerErrorModel errorModel) {
                    view.showError(20, errorModel);
                }
            };

    public void updateProfile(UserEnteredDetails details) {
        // This is config.userAuthObj itself, not a copy, so the entered details stay on the config
        // after submission.
        User user = config.userAuthObj;
        boolean trueCaller = config.isVerifiedViaTrueCaller;
        user.setGcmRegisterInput(AppPreferences.getGcmRegId());
        // Returning users send the stored user with only the GCM id and the code from updateUser
        // changed.
        if (newUser) {
            user.email = details.getEmail();
            user.name = details.getName();
            user.referralCode = details.getReferralCode();
            user.isLoggedViaTrueCaller = trueCaller;
            final TrueProfile trueProfile = config.trueProfile;
            // The Truecaller payload and signature are attached only when the flag is set and a
            // profile exists.
            if (trueCaller && trueProfile != null) {
                user.payload = trueProfile.payload;
                user.trueCallerSignature = trueProfile.signature;
            }

            // A Play Integrity token is attached when a referral code was entered or fraud
            // detection is on. For example, no code with detection off sends none.
            if (!StringUtils.isEmpty(user.referralCode) ||
                    VersionConfigManager.getInstance().isReferralFraudDetectionEnabled()) {
                String signature = AppPreferences.getPlayIntegrityJwsToken();
                // Turns an empty stored token into null before it is set on the user.
                if (StringUtils.isEmpty(signature)) {
                    signature = null;
                }
                user.setDeviceWebTokenV2(signature);
            }
        }
        saveUser(user);
    }

    /**
     * Passes the send-OTP reply to view.showOtpSent and reports failures as error 22.
     */
    public final ResponseListener<AnalyticsEvent> otpCallback = new ResponseListener<AnalyticsEvent>() {
        @Override
        public void onResponse(AnalyticsEvent response) {
            view.showOtpSent(response);
        }

        @Override
        public void onErrorResponse(ServerErrorModel errorModel) {
            view.showError(22, errorModel);
        }
    };

    @Override
    public void setOtpAutoDetected(boolean autoDetect) {
        // Read later by the analytics calls and by the phone-update reply. It is kept apart from
        // config.isOtpAutomaticallyDetected.
        otpAutoDetected = autoDetect;
    }

    @Override
    public void resendOtp() {
        // Does not call sendOtp directly: it asks for a token first, and a failed token request
        // lands in onTokenRequestFailed.
        progress.requestToken(resendRequest);
    }

    @Override
    public void setConfig(OTPVerificationConfig config) {
        this.config = config;
    }

    public final long getTimeSinceSubmit() {
        // Milliseconds since the phone number was submitted. For example, a submit time of 1,000
        // and a current time of 31,000 gives 30,000.
        return System.currentTimeMillis() - config.phoneNumberSubmitTime;
    }

    public final boolean isEmailInvalid(String email) {
        // Empty input is rejected before the validator is called.
        return StringUtils.isEmpty(email) || !EmailValidator.isValidEmail(email);
    }

    public final boolean isPhoneNumberUnchanged() {
        return !config.isPhoneNumberChanged;
    }

    public final boolean isPhoneNumberChanged() {
        return config.isPhoneNumberChanged;
    }

    public final void saveUser(User user) {
        // newUser is forwarded so the API client can tell signup from login; the reply goes to
        // userCallback.
        api.submitUser(newUser, user, userCallback);
    }

    /**
     * Error 21 marks a failed profile submission, kept apart from 20 for a phone update and 22 for
     * sending the OTP.
     */
    public ResponseListener<User> userCallback = new ResponseListener<User>() {
        @Override
        public void onResponse(User user) {
            view.showUser(user);
        }

        @Override
        public void onErrorResponse(ServerErrorModel errorModel) {
            view.showError(21, errorModel);
        }
    };
}
