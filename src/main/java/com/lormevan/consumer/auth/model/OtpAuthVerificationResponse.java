package com.lormevan.consumer.auth.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.User;

/** The answer of a sign-up's OTP check: whether the code is the one sent, and the user so far. */
public class OtpAuthVerificationResponse {
    @SerializedName("otp_valid")
    private boolean otpValid;

    @SerializedName("user")
    private User user;

    @SerializedName("otp_auth_token")
    private String otpAuthToken;

    public boolean isOtpValid() {
        return otpValid;
    }

    public User getUser() {
        return user;
    }

    public String getOtpAuthToken() {
        return otpAuthToken;
    }
}
