package com.lormevan.consumer.social_login.models;

import com.google.gson.annotations.SerializedName;

/** The reply to a profile check (a phone or email verified by its OTP). */
public class ProfileVerificationResponse {
    @SerializedName("verified")
    public boolean isVerified;
}
