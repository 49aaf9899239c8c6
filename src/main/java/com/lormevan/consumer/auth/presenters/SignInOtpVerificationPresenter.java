/*
 * Handles OTP entry when signing in an existing user, building on OtpVerificationPresenter's
 * shared fields. A submitted code goes to the parent first and is then checked for consent and
 * validity. After that, the login progress message is shown and the code is sent with the user
 * through otpHelper.authenticate. signInCallback hides progress, finishes the helper on success,
 * and passes the user or an error message to otpListener, logging each outcome.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.core.api.model.User;

import unnamed.AppPreferences;
import unnamed.OtpAnalyticsLogger;
import unnamed.ErrorMessageUtils;
import unnamed.OtpVerificationView;
import unnamed.AuthMessenger;
import unnamed.ResourceUtils;
import unnamed.ResponseListener;

public class SignInOtpVerificationPresenter extends OtpVerificationPresenter {

    public final ResponseListener<User> signInCallback = new ResponseListener<User>() {
        @Override
        public void onResponse(User user) {
            messenger.hideProgress();
            otpHelper.onVerificationComplete();
            // With no listener attached, the result is dropped along with its analytics event.
            if (otpListener == null) {
                return;
            }
            otpListener.onOtpVerified(user, isOtpAutoDetected, null);

            analyticsTracker.trackOtpVerified(user,
                    isOtpFilled,
                    getElapsedSincePhoneSubmit());
        }

        @Override
        public void onErrorResponse(ServerErrorModel errorModel) {
            messenger.hideProgress();
            if (otpListener == null) {
                return;
            }
            String errorMessage = ErrorMessageUtils.getErrorMessage(errorModel);
            otpListener.onError(errorMessage);

            analyticsTracker.trackOtpVerificationFailed(user,
                    isOtpFilled,
                    getElapsedSincePhoneSubmit(),
                    errorMessage);
        }
    };

    public SignInOtpVerificationPresenter(OtpVerificationModel model, OtpVerificationView otpHelper,
                                          AuthMessenger progressMessenger, String prependMessage,
                                          OtpAnalyticsLogger analyticsTracker) {
        super(model, otpHelper, progressMessenger, prependMessage);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onOtpSubmitted(String otp) {
        super.onOtpSubmitted(otp);
        // Stops without a request when consent is missing; the parent's onOtpSubmitted has already
        // run by this point.
        if (!checkConsentGiven()) {
            return;
        }
        if (isValidOtp(otp)) {
            messenger.showProgressWithMessage(ResourceUtils.getString(R.string.login_progress_msg));
            submitOtp(otp);
            analyticsTracker.trackOtpSubmitted(
                    false,
                    isOtpAutoDetected,
                    isOtpFilled,
                    getElapsedSincePhoneSubmit());
        }
    }

    public void submitOtp(String otp) {
        // The code and GCM id are written onto the shared user object, so they remain on it after
        // the call.
        user.code = otp;
        user.setGcmRegisterInput(AppPreferences.getGcmRegId());
        otpHelper.authenticate(false, user, signInCallback);
    }
}
