/*
 * Handles OTP entry during signup, sharing the flow and fields of OtpVerificationPresenter with
 * the sign-in variant. After the parent handles the code, consent and format are checked, a plain
 * spinner is shown and the user is sent through otpHelper.verifySignUpOtp. Unlike sign-in, a
 * successful reply can still report the code as invalid, so signUpCallback checks the response
 * before completing. On success, the returned user, or the local one if none came back, gets the
 * OTP auth token and is handed to otpListener.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OtpAuthVerificationResponse;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.core.api.model.User;

import unnamed.AppPreferences;
import unnamed.OtpAnalyticsLogger;
import unnamed.ErrorMessageUtils;
import unnamed.OtpVerificationView;
import unnamed.AuthMessenger;
import unnamed.ResponseListener;

public class SignUpOtpVerificationPresenter extends OtpVerificationPresenter {

    public ResponseListener<OtpAuthVerificationResponse> signUpCallback =
            new ResponseListener<OtpAuthVerificationResponse>() {
                @Override
                public void onResponse(OtpAuthVerificationResponse response) {
                    messenger.hideProgress();
                    if (otpListener == null) {
                        return;
                    }
                    // A null response, or one whose isOtpValid is false, is treated as a failure
                    // with the default message, since no server error model exists here.
                    if (response != null && response.isOtpValid()) {
                        otpHelper.onVerificationComplete();
                        User signUpUser = response.getUser();
                        // Falls back to the local user when the server sends none, so the token
                        // still has a user to go on.
                        signUpUser = (signUpUser == null) ? user : signUpUser;
                        signUpUser.otpAuthToken = response.getOtpAuthToken();
                        otpListener.onOtpVerified(signUpUser, isOtpAutoDetected, null);

                        analyticsTracker.trackOtpVerified(signUpUser,
                                isOtpFilled,
                                getElapsedSincePhoneSubmit());
                    } else {
                        String errorMessage = ErrorMessageUtils.getDefaultErrorMessage();
                        otpListener.onError(errorMessage);
                        // The failure event logs the local user, not one from the response.
                        analyticsTracker.trackOtpVerificationFailed(user,
                                isOtpFilled,
                                getElapsedSincePhoneSubmit(),
                                errorMessage);
                    }
                }

                @Override
                public void onErrorResponse(ServerErrorModel errorModel) {
                    messenger.hideProgress();
                    if (otpListener == null) {
                        return;
                    }
                    // Server failures use the message derived from the error model rather than the
                    // default one.
                    String errorMessage = ErrorMessageUtils.getErrorMessage(errorModel);
                    otpListener.onError(errorMessage);

                    analyticsTracker.trackOtpVerificationFailed(user,
                            isOtpFilled,
                            getElapsedSincePhoneSubmit(),
                            errorMessage);
                }
            };

    public SignUpOtpVerificationPresenter(OtpVerificationModel model, OtpVerificationView otpHelper,
                                          AuthMessenger progressMessenger, String prependMessage,
                                          OtpAnalyticsLogger analyticsTracker) {
        super(model, otpHelper, progressMessenger, prependMessage);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onOtpSubmitted(String otp) {
        super.onOtpSubmitted(otp);
        if (!checkConsentGiven()) {
            return;
        }
        if (isValidOtp(otp)) {
            messenger.showProgress();
            submitOtp(otp);
            // The first argument sits in the same position where the flow presenter passes
            // newUser; sign-in passes false there.
            analyticsTracker.trackOtpSubmitted(
                    true,
                    isOtpAutoDetected,
                    isOtpFilled,
                    getElapsedSincePhoneSubmit());
        }
    }

    public final void submitOtp(String otp) {
        // The code and GCM id are written onto the shared user before sending, so the fallback
        // user in signUpCallback also carries the entered code.
        user.code = otp;
        user.setGcmRegisterInput(AppPreferences.getGcmRegId());
        otpHelper.verifySignUpOtp(user, signUpCallback);
    }
}
