/*
 * Defines what an OTP screen can ask of its presenter: request, verify and resend a code, flag
 * auto-detection and swap the config. The nested interface lists the calls the presenter makes
 * back to report each outcome.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

import unnamed.AnalyticsEvent;

public interface OtpVerificationContract {

    void requestOtp();

    void verifyOtp(String otp, UserEnteredDetails userEnteredDetails);

    void setOtpAutoDetected(boolean autoDetected);

    void resendOtp();

    void setConfig(OTPVerificationConfig config);

    interface OtpVerificationView2 {

        void showOtpSent(AnalyticsEvent response);

        void showInvalidOtp();

        void showInvalidName();

        void showInvalidEmail();

        void showConsentRequired();

        void onVerifyInitiated(AnalyticsEvent response);

        void showPaymentMethod(UserPaymentMethod paymentMethod);

        /**
         * errorCode tells the view which request failed. The flow presenter passes 20 for a phone
         * update, 21 for a profile submission and 22 for sending the OTP. The payment presenter
         * passes 23 for verifying and 24 for starting verification.
         */
        void showError(int errorCode, ServerErrorModel errorModel);

        void showUser(User user);

        void onPhoneNumberUpdated();
    }

}
