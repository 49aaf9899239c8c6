/*
 * Drives the payment OTP screen. On start it either renders an OTP page built from the init data's
 * Otp or closes when there is none. Entered codes and resend requests go through a repository, and
 * one callback object reports the results back. Submit and resend show the loader before calling
 * the repository, and every callback path hides it. The resend budget is taken from the OTP's
 * retry count when the page is shown. When card-update redirect parameters are present, the page
 * also offers the bank redirect that redirectToBank handles.
 */
package com.lormevan.consumer.payament.presenter;

import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CardUpdateRedirectParams;
import com.lormevan.consumer.api.model.Otp;
import com.lormevan.consumer.api.model.PaymentOtpModel;
import com.lormevan.consumer.api.model.PaymentOtpPgResponse;
import com.lormevan.consumer.api.model.PaymentOtpResult;
import com.lormevan.consumer.api.model.PaymentOtpSubmissionResponse;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.payament.viewmodel.PaymentOtpPageViewModel;

import unnamed.PaymentOtpAnalytics;
import unnamed.PaymentOtpInitData;
import unnamed.PaymentOtpNavigator;
import unnamed.PaymentOtpRepository;
import unnamed.PaymentOtpView;
import unnamed.IPaymentOtpPresenter;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

public final class PaymentOtpPresenter extends BasePresenter implements IPaymentOtpPresenter {

    private final PaymentOtpInitData initData;
    private final PaymentOtpView view;
    private final PaymentOtpNavigator navigator;
    // 1: sent to phone, 2: sent to email, 3: no destination
    private int otpDestinationType = 3;
    private final PaymentOtpRepository otpRepository = new PaymentOtpRepository();
    /**
     * Resends still allowed; showOtpPage overwrites it with the OTP's retry count, falling back to
     * 1 when that count is null.
     */
    private int remainingResends = 1;
    private final PaymentOtpAnalytics analytics = new PaymentOtpAnalytics();

    public PaymentOtpPresenter(PaymentOtpInitData initData, PaymentOtpView view,
                               PaymentOtpNavigator mNavigator) {
        this.initData = initData;
        this.view = view;
        this.navigator = mNavigator;
    }

    @Override
    public void start() {
        super.start();
        // With no Otp there is nothing to render, so the screen closes with no message; the
        // screen-shown event is tracked in both cases.
        if (hasOtp(initData)) {
            showOtpPage(initData);
        } else {
            navigator.closeWithMessage(null);
        }
        analytics.trackScreenShown();
    }


    @Override
    public void onBackPressed() {
        navigator.closeWithMessage(null);
    }

    private boolean hasOtp(PaymentOtpInitData initData) {
        return initData.getOtp() != null;
    }

    private void showOtpPage(PaymentOtpInitData initData) {
        Otp otp = initData.getOtp();
        int timeoutSeconds = 0;
        int totalDigits = 0;

        String messageTitle = ResourceUtils.getString(R.string.payment_authentication_text_phone);
        String messageSubTitle = null;
        String description = null;
        String proceedButtonText = null;
        String attemptsText = null;
        remainingResends = otp.getRetryCount() != null ? otp.getRetryCount() : 1;

        //Get title and subtitle as per OTP pressence
        if (otp.getPhone() != null) {
            messageSubTitle = otp.getPhone();
            otpDestinationType = 1;
        }
        // Email is used only when no phone was set, and the title switches to the email variant;
        // for example, a null phone and a present email give type 2 with the email as subtitle.
        if (messageSubTitle == null && otp.getEmail() != null) {
            messageTitle = ResourceUtils.getString(R.string.payment_authentication_text_email);
            messageSubTitle = otp.getEmail();
            otpDestinationType = 2;
        }
        // With neither destination the subtitle becomes an empty string rather than null, and the
        // phone title stays.
        if (messageSubTitle == null) {
            messageSubTitle = "";
            otpDestinationType = 3;
        }
        if (otp.getCount() != null) {
            description = ResourceUtils.getString(R.string.hint_otp, otp.getCount().intValue());
        }
        timeoutSeconds = getOtpTimeout();
        String resendText = ResourceUtils.getString(R.string.resend_code);
        // Only a card-update redirect supplies the attempts text and the proceed button label;
        // otherwise both stay null.
        if (initData.getCardUpdateRedirectParams() != null) {
            attemptsText = ResourceUtils.getString(R.string.complete_transation_on_bank_website);
            proceedButtonText = ResourceUtils.getString(R.string.redirect_to_bank);
        }
        // The digit count comes from the OTP and falls back to 6 when the OTP gives none; the same
        // count feeds the hint text above.
        if (otp.getCount() != null) {
            totalDigits = otp.getCount();
        } else {
            totalDigits = 6;
        }
        PaymentOtpPageViewModel pageModel = new PaymentOtpPageViewModel(messageTitle,
                messageSubTitle, description, timeoutSeconds, resendText, attemptsText,
                proceedButtonText, totalDigits);
        view.renderOtpPage(pageModel);
    }

    /**
     * Returns the OTP's timeout in seconds, or 30 when the OTP or its timeout is missing; the
     * resend callback reuses it to restart the countdown.
     */
    private int getOtpTimeout() {
        int timeoutSeconds;
        Otp otp = initData.getOtp();
        if (otp != null && otp.getTimeOut() != null)
            timeoutSeconds = otp.getTimeOut();
        else
            timeoutSeconds = 30;
        return timeoutSeconds;
    }

    @Override
    public void submitOtp(String optText) {
        // A null code is ignored: no loader, no request and no analytics event.
        if (optText != null) {
            String paymentData = optText;
            PaymentOtpModel model = new PaymentOtpModel(paymentData,
                    initData.getOtpId());
            navigator.showLoader();
            otpRepository.submitOtp(initData.getPaymentId(), model, otpCallback);
            analytics.trackSubmit();
        }
    }

    @Override
    public void resendOtp() {
        // At zero the limit error shows and no request is made, while the resend event is tracked
        // in both branches; with a retry count of 2, two resends go through and the third shows
        // the error.
        if (remainingResends == 0) {
            navigator.showError(ResourceUtils.getString(R.string.resend_otp_limit_reached));
        } else {
            remainingResends--;
            navigator.showLoader();
            otpRepository.requestResendOtp(initData.getPaymentId(), otpCallback);
        }
        analytics.trackResend();
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        navigator.handleActivityResult(requestCode, data);
    }

    /**
     * Shared by submit and resend, so one object handles both kinds of response plus failures, and
     * each method first hides the loader those calls showed.
     */
    final PaymentOtpRepository.Callback otpCallback = new PaymentOtpRepository.Callback() {

        @Override
        public void onResendResponse(Boolean responseResponseModel) {
            // A null response counts as not resendable, and the countdown restarts with the OTP
            // timeout either way.
            boolean canResend = responseResponseModel != null
                    ? responseResponseModel.booleanValue() : false;

            navigator.hideLoader();
            view.startResendCountdown(getOtpTimeout(), canResend);
        }

        @Override
        public void onSubmitResponse(PaymentOtpSubmissionResponse submitOtpResult) {
            navigator.hideLoader();
            // Success continues with the payment method id; failure closes the screen with the
            // gateway result's error message when the nested pg response and result exist,
            // otherwise with null.
            if (submitOtpResult.isOtpSubmissionSuccessful()) {
                navigator.proceedAfterOtp(initData.getPaymentMethodId());
            } else {
                PaymentOtpPgResponse pgResponse = submitOtpResult.getPgResponse();
                PaymentOtpResult result = pgResponse != null ? pgResponse.getResult() : null;
                navigator.closeWithMessage(result != null ? result.getErrorMessage() : null);
            }
        }

        @Override
        public void onFailure(int failureCode) {
            navigator.hideLoader();
            // Code 2 shows a server error and keeps the screen open, code 1 closes it, and any
            // other code only hides the loader.
            switch (failureCode) {
                case 2:
                    navigator.showError(ResourceUtils.getString(R.string.server_error_message));
                    break;
                case 1:
                    navigator.closeWithMessage(null);
                    break;
            }
        }
    };

    @Override
    public void redirectToBank() {
        CardUpdateRedirectParams redirectParams = initData.getCardUpdateRedirectParams();
        // The redirect needs a non-empty gateway URL, request method and payment reference; if any
        // is missing it falls back to the payment method screen. The redirection data is passed as
        // its toString, or as null.
        if (!StringUtils.isNullOrEmpty(redirectParams != null ? redirectParams.gatewayUrl : null)
                && !StringUtils.isNullOrEmpty(redirectParams != null ? redirectParams.requestMethod : null)
                && !StringUtils.isNullOrEmpty(initData.getPaymentReference())) {
            navigator.openBankRedirect(initData.getPaymentReference(),
                    redirectParams.redirectionData != null ?
                            redirectParams.redirectionData.toString() : null,
                    redirectParams.requestMethod,
                    initData.getPaymentMethodId(), redirectParams
                            .gatewayUrl, initData.getReturnUrl());
            analytics.trackRedirect();
        } else {
            navigator.navigateToPaymentMethod(initData.getPaymentMethodId());
        }
    }
}
