package com.lormevan.consumer.social_login.models;

import com.google.gson.annotations.SerializedName;

/** The reply to a phone number checked by the network: how to go on (auth_mode BUREAU or PHONEOTP). */
public class VerifyUserByPhoneNoResponse {
    @SerializedName("status")
    public Status status;
    @SerializedName("auth_mode")
    public String authMode;
    @SerializedName("verification_token")
    public String verificationToken;
    @SerializedName("jwt_token")
    public String jwtToken;
    @SerializedName("display_message")
    public String displayMessage;

    public static class Status {
        @SerializedName("success")
        public boolean isSuccess;
        @SerializedName("message")
        public String message;
    }
}
