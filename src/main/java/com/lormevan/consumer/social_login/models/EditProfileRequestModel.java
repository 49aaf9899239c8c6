/*
 * Extends User with verification tokens and modes for a profile edit request, which Gson writes
 * under snake_case keys. deviseRole starts as "Consumer_Guest", and the four verification fields
 * start null until their setters run. Unlike its sibling models, the class has no parcel support.
 */
package com.lormevan.consumer.social_login.models;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.User;

public final class EditProfileRequestModel extends User {
    public static final int $stable = 8;
    @SerializedName(value="devise_role")
    private String deviseRole = "Consumer_Guest";
    /**
     * These keys are the same ones that AuthenticateApiResponse reads into otpVerificationToken
     * and oauthVerificationToken.
     */
    @SerializedName(value="phone_verification_token")
    private String phoneVerificationToken;
    @SerializedName(value="phone_verification_mode")
    private String phoneVerificationMode;
    @SerializedName(value="email_verification_token")
    private String emailVerificationToken;
    @SerializedName(value="email_verification_mode")
    private String emailVerificationMode;

    public final String getDeviseRole() {
        return this.deviseRole;
    }

    public final String getEmailVerificationMode() {
        return this.emailVerificationMode;
    }

    public final String getEmailVerificationToken() {
        return this.emailVerificationToken;
    }

    public final String getPhoneVerificationMode() {
        return this.phoneVerificationMode;
    }

    public final String getPhoneVerificationToken() {
        return this.phoneVerificationToken;
    }

    public final void setDeviseRole(String deviseRole) {
        this.deviseRole = deviseRole;
    }

    public final void setEmailVerificationMode(String emailVerificationMode) {
        this.emailVerificationMode = emailVerificationMode;
    }

    public final void setEmailVerificationToken(String emailVerificationToken) {
        this.emailVerificationToken = emailVerificationToken;
    }

    public final void setPhoneVerificationMode(String phoneVerificationMode) {
        this.phoneVerificationMode = phoneVerificationMode;
    }

    public final void setPhoneVerificationToken(String phoneVerificationToken) {
        this.phoneVerificationToken = phoneVerificationToken;
    }
}
