package com.lormevan.consumer.social_login.models;

import com.google.gson.annotations.SerializedName;

/** The body of a link request: by OTP ("otp") or by the social login's token ("social"). */
public class VerificationRequestData {
    @SerializedName("type")
    public final String type;
    @SerializedName("user_id")
    public final String userId;
    @SerializedName("mode")
    public final String mode;
    @SerializedName("auth_mode")
    public final String authMode;
    @SerializedName("verification_token")
    public final String verificationToken;
    @SerializedName("link_token")
    public final String linkToken;
    @SerializedName("otp")
    public final String otp;

    public VerificationRequestData(String type, String userId, String mode, String authMode, String verificationToken,
                                   String linkToken, String otp) {
        this.type = type;
        this.userId = userId;
        this.mode = mode;
        this.authMode = authMode;
        this.verificationToken = verificationToken;
        this.linkToken = linkToken;
        this.otp = otp;
    }
}
