/*
 * Verifies a saved payment method by OTP, using an id and amount fixed at construction. requestOtp
 * asks the server to start verification. verifyOtp shows progress, checks the code with
 * OtpValidator and sends it along with the amount. Results go to the shared view callbacks, with
 * failures reported as error 24 for starting and 23 for verifying. The contract's setters and
 * resendOtp do nothing here, and the entered user details are ignored.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

import unnamed.AnalyticsEvent;
import unnamed.AuthApiClient;
import unnamed.OtpValidator;
import unnamed.ProgressMessenger;
import unnamed.ResponseListener;

/**
 * @description this is a presenters to perform all action related to sending and verifying
 * otp on payment method.
 * features:
 * 1. verify payment method using otp.
 */

public class PaymentMethodOtpPresenter implements OtpVerificationContract {

    public OtpVerificationContract.OtpVerificationView2 view;
    public ProgressMessenger progress;
    public AuthApiClient api;
    /**
     * Used as the id in both API calls, where it is passed as paymentId.
     */
    public long userId;
    public double amount;

    public PaymentMethodOtpPresenter(long id, ProgressMessenger progress,
                                     double amount,
                                     OtpVerificationContract.OtpVerificationView2 view) {
        this.progress = progress;
        this.view = view;
        this.api = new AuthApiClient();
        this.userId = id;
        this.amount = amount;
    }

    @Override
    public void requestOtp() {
        // No progress is shown while starting; the reply goes to view.onVerifyInitiated.
        initiateVerification(userId);
    }

    @Override
    public void verifyOtp(String otp, UserEnteredDetails userEnteredDetails) {
        progress.showProgress();
        verifyPaymentOtp(otp, userId, amount);
    }

    @Override
    public void setOtpAutoDetected(boolean autoDetected) {

    }

    @Override
    public void resendOtp() {

    }

    @Override
    public void setConfig(OTPVerificationConfig config) {

    }

    public final void initiateVerification(long paymentId) {
        UpdateUserPaymentMethod paymentMethod = new UpdateUserPaymentMethod();
        paymentMethod.update = "initiate_verify";
        api.initiatePaymentVerification(paymentId, paymentMethod, new ResponseListener<AnalyticsEvent>() {
            @Override
            public void onResponse(AnalyticsEvent response) {
                view.onVerifyInitiated(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel errorModel) {
                view.showError(24, errorModel);
            }
        });
    }

    public final void verifyPaymentOtp(String otp, long paymentId, double amount) {
        // An invalid code hides the spinner that verifyOtp showed and sends nothing.
        if (!new OtpValidator().validate(otp)) {
            progress.hideProgress();
            return;
        }
        UpdateUserPaymentMethod paymentMethod = new UpdateUserPaymentMethod();
        paymentMethod.otp = otp;
        paymentMethod.update = "verify";
        // Negative amounts are left unset, while zero and above are sent. For example, 0.0 is sent
        // but -1.0 is not.
        if (amount >= 0) {
            paymentMethod.amount = amount;
        }
        api.verifyPaymentMethod(paymentId, paymentMethod, new ResponseListener<UserPaymentMethod>() {
            @Override
            public void onResponse(UserPaymentMethod response) {
                // Both outcomes hide the spinner before updating the view.
                progress.hideProgress();
                view.showPaymentMethod(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel errorModel) {
                progress.hideProgress();
                view.showError(23, errorModel);
            }
        });
    }
}
