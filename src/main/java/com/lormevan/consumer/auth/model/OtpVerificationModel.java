package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.core.api.model.User;

/**
 * What the inline OTP view verifies: the user whose phone got the code, the mode (0 sign-in,
 * 1 sign-up, 2 phone change), the resend timeout in seconds, the "try other options" link and
 * when the phone number was submitted.
 */
public class OtpVerificationModel {
    private final User user;
    private final int mode;
    private final int otpTimeout;
    private final TryOtherOptionModel tryOtherOption;
    private final long phoneNumberSubmitTime;

    public OtpVerificationModel(User user, int mode, int otpTimeout, TryOtherOptionModel tryOtherOption,
                                long phoneNumberSubmitTime) {
        this.user = user;
        this.mode = mode;
        this.otpTimeout = otpTimeout;
        this.tryOtherOption = tryOtherOption;
        this.phoneNumberSubmitTime = phoneNumberSubmitTime;
    }

    public User getUser() {
        return user;
    }

    public int getMode() {
        return mode;
    }

    public int getOtpTimeout() {
        return otpTimeout;
    }

    public TryOtherOptionModel getTryOtherOption() {
        return tryOtherOption;
    }

    public long getPhoneNumberSubmitTime() {
        return phoneNumberSubmitTime;
    }
}
