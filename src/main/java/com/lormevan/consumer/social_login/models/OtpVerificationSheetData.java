package com.lormevan.consumer.social_login.models;

/**
 * What the phone or email OTP dialog of a profile check works on, and what it fills in once the
 * code is verified: the auth code and the phone's verification token.
 */
public class OtpVerificationSheetData implements java.io.Serializable {
    private final String authMode;
    private final String emailVerificationToken;
    public String authCode;
    public String phoneVerificationToken;

    public OtpVerificationSheetData(String authMode, String emailVerificationToken) {
        this.authMode = authMode;
        this.emailVerificationToken = emailVerificationToken;
    }

    public String getAuthMode() {
        return authMode;
    }

    public String getEmailVerificationToken() {
        return emailVerificationToken;
    }

    public String getPhoneVerificationToken() {
        return phoneVerificationToken;
    }
}
