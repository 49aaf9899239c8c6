/*
 * Presents a 4-digit OTP entry view for an existing user. start shows the user's phone number and
 * the input. Incoming SMS text is scanned for a code to fill in, and resend, close and
 * try-other-option actions go to an OtpViewActionListener set from outside. onStatusChanged is
 * empty here, so subclasses decide what entering a code does.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.User;

import java.util.ArrayList;

import unnamed.OtpAnalyticsLogger;
import unnamed.OtpVerificationListener;
import unnamed.OtpViewActionListener;
import unnamed.IOtpVerificationPresenter;
import unnamed.OtpVerificationView;
import unnamed.ResourceUtils;
import unnamed.OtpExtractor;
import unnamed.OtpInteractor;
import unnamed.AppUtils;
import unnamed.AuthMessenger;
import unnamed.StringUtils;

public class OtpVerificationPresenter extends BasePresenter implements IOtpVerificationPresenter {

    public OtpVerificationModel model;
    public OtpVerificationView view;
    public AuthMessenger messenger;
    public OtpInteractor otpHelper;
    public OtpViewActionListener otpViewActions;
    public OtpVerificationListener otpListener;
    public User user;
    public boolean isOtpFilled;
    public boolean isOtpAutoDetected;
    public int otpTimeout;
    public String screenName;
    public OtpAnalyticsLogger analyticsTracker;

    /**
     * User and timeout are read from the model once, so later changes to the model are not seen.
     */
    public OtpVerificationPresenter(OtpVerificationModel model, OtpVerificationView view, AuthMessenger messenger,String screenName) {
        this.model = model;
        user = model.getUser();
        otpTimeout = model.getOtpTimeout();
        this.view = view;
        this.messenger = messenger;
        this.screenName = screenName;
        otpHelper = new OtpInteractor();

    }


    @Override
    public void start() {
        super.start();

        // Zero or negative falls back to 30 seconds.
        if (otpTimeout <= 0) {
            otpTimeout = 30;
        }

        // The country code and number are joined with one space, so "+44" and "7700900123" show as
        // "+44 7700900123".
        String userPhone = user.countryCode + " " + user.phone;
        view.setupInitialView(userPhone);
        view.initOtpInput();
        view.setupTryOtherOption(model.getTryOtherOption());
    }

    @Override
    public void onSmsReceived(String message) {
        // Set before parsing, so an SMS without a usable code still marks detection as automatic.
        isOtpAutoDetected = true;
        ArrayList<String> otpList = new OtpExtractor().extract(message);
        if (AppUtils.isNullOrEmpty(otpList)) {
            return;
        }
        applyDetectedOtp(otpList);
    }

    @Override
    public void onStatusChanged(String value) {
    }

    /** The entered code, under the name the OTP view and the sign-in and sign-up presenters give onStatusChanged. */
    public void onOtpSubmitted(String otp) {
        onStatusChanged(otp);
    }


    @Override
    public void onTryOtherOption() {
        // Unlike close and resend, there is no null check here: the action listener must be set
        // first.
        otpViewActions.onTryOtherOption();
    }

    @Override
    public void onCloseClicked() {
        if (otpViewActions == null) {
            return;
        }
        otpViewActions.onCloseClicked();
        analyticsTracker.trackCloseClicked();
    }

    @Override
    public void setOtpVerificationListener(OtpVerificationListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void setOtpViewActionListener(OtpViewActionListener otpViewActions) {
        this.otpViewActions = otpViewActions;
    }

    @Override
    public void onResendClicked() {
        // The view is updated even when no action listener is set; only the resend request and its
        // log are skipped.
        view.onResendRequested();
        if (otpViewActions == null) {
            return;
        }
        otpViewActions.resendOtp();
        analyticsTracker.trackResendClicked();
    }


    public final void applyDetectedOtp(ArrayList<String> otpList) {
        // The length is always 4 here, unlike OTPVerifyPresenter, which asks for 6 digits when
        // checking a payment method.
        String otp = AppUtils.findFirstWithLength(otpList, 4);
        if (StringUtils.isEmpty(otp)) {
            return;
        }
        this.isOtpFilled = true;
        analyticsTracker.trackOtpAutoDetected(getElapsedSincePhoneSubmit());
        view.fillOtp(otp);
    }

    public boolean isValidOtp(String otp) {
        boolean isValid = true;
        // Null, empty, "123" and "12345" are all rejected and the view shows the error; only a
        // length of exactly 4 passes.
        if (StringUtils.isEmpty(otp) || otp.length() != 4) {
            view.showInvalidOtp();
            isValid = false;
        }
        return isValid;
    }

    public long getElapsedSincePhoneSubmit() {
        // Milliseconds since the model's recorded submit time.
        return System.currentTimeMillis() - model.getPhoneNumberSubmitTime();
    }

    @Override
    public void stop() {
        super.stop();
        otpHelper.stop();
    }


    public boolean checkConsentGiven() {
        // gdprConsentTaken has three states: only an explicit false blocks with an alert, while
        // null, meaning never asked, passes.
        if (user.gdprConsentTaken != null && !user.gdprConsentTaken) {
            messenger.showAlert(ResourceUtils.getString(R.string.ask_for_consent));
            return false;
        }
        return true;
    }
}
