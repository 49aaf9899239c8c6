package com.lormevan.consumer.social_login.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a link request carries: the account picked, how the login was made and its verification
 * tokens, and what the confirmation adds (auth mode, link token, OTP).
 */
public class LinkingRequestVm {
    private String userId;
    private String mode;
    private String authMode;
    private String emailVerificationToken;
    private String phoneVerificationToken;
    private String linkToken;
    private String otp;

    public LinkingRequestVm(String userId, String mode, String authMode, String emailVerificationToken,
                            String phoneVerificationToken, String linkToken, String otp) {
        this.userId = userId;
        this.mode = mode;
        this.authMode = authMode;
        this.emailVerificationToken = emailVerificationToken;
        this.phoneVerificationToken = phoneVerificationToken;
        this.linkToken = linkToken;
        this.otp = otp;
    }

    /** Kotlin default-argument form: each set bit of mask (1 << position) leaves that value null. */
    public LinkingRequestVm(String userId, String mode, String authMode, String emailVerificationToken,
                            String phoneVerificationToken, String linkToken, String otp, int mask,
                            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : mode, (mask & 4) != 0 ? null : authMode,
                (mask & 8) != 0 ? null : emailVerificationToken, (mask & 16) != 0 ? null : phoneVerificationToken,
                (mask & 32) != 0 ? null : linkToken, (mask & 64) != 0 ? null : otp);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getAuthMode() {
        return authMode;
    }

    public String getEmailVerificationToken() {
        return emailVerificationToken;
    }

    public void setEmailVerificationToken(String emailVerificationToken) {
        this.emailVerificationToken = emailVerificationToken;
    }

    public String getPhoneVerificationToken() {
        return phoneVerificationToken;
    }

    public void setPhoneVerificationToken(String phoneVerificationToken) {
        this.phoneVerificationToken = phoneVerificationToken;
    }

    public String getLinkToken() {
        return linkToken;
    }

    public void setLinkToken(String linkToken) {
        this.linkToken = linkToken;
    }

    public String getOtp() {
        return otp;
    }
}
