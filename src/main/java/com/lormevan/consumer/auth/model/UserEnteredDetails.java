package com.lormevan.consumer.auth.model;

/**
 * What the user typed on the OTP screen besides the OTP: email, name and referral code, each as
 * entered (possibly empty).
 */
public final class UserEnteredDetails {
    private final String email;
    private final String name;
    private final String referralCode;

    public UserEnteredDetails(String email, String name, String referralCode) {
        this.email = email;
        this.name = name;
        this.referralCode = referralCode;
    }

    public final String getEmail() {
        return email;
    }

    public final String getName() {
        return name;
    }

    public final String getReferralCode() {
        return referralCode;
    }
}
