/*
 * Holds an authentication response that Gson reads from JSON keys such as "user_status" and
 * "verification_token", with a nested AuthenticateData payload. It can travel as a Parcelable:
 * writeToParcel and CREATOR handle the fields in one fixed order. equals, hashCode and toString
 * cover all eleven fields. The mask constructor fills in defaults, so the no-arg form leaves every
 * field null except mode, which becomes an empty string.
 */
package com.lormevan.consumer.social_login.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateApiResponse extends SocialLoginResponseModel {

    public static final int stable = 8;

    @SerializedName("user_status")
    public String userStatus;
    @SerializedName("mode")
    public String mode;
    @SerializedName("email")
    public String email;
    @SerializedName("name")
    public String name;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("phone")
    public String phone;
    /**
     * The JSON key "email_verification_token" lands in oauthVerificationToken. The annotation
     * keeps the key fixed if the field is renamed.
     */
    @SerializedName("email_verification_token")
    public String oauthVerificationToken;
    /**
     * The JSON key "phone_verification_token" lands in otpVerificationToken.
     */
    @SerializedName("phone_verification_token")
    public String otpVerificationToken;
    @SerializedName("wechat_verification_token")
    public String weChatVerificationToken;
    @SerializedName("data")
    public AuthenticateData data;
    @SerializedName("verification_token")
    public String verificationToken;

    public final AuthenticateData getData() {
        return data;
    }

    public AuthenticateApiResponse(String userStatus, String mode, String email, String name, String countryCode, String phone, String oauthVerificationToken, String otpVerificationToken, String weChatVerificationToken, AuthenticateData data, String verificationToken) {
        super();
        this.userStatus = userStatus;
        this.mode = mode;
        this.email = email;
        this.name = name;
        this.countryCode = countryCode;
        this.phone = phone;
        this.oauthVerificationToken = oauthVerificationToken;
        this.otpVerificationToken = otpVerificationToken;
        this.weChatVerificationToken = weChatVerificationToken;
        this.data = data;
        this.verificationToken = verificationToken;
    }

    /**
     * Each set bit in mask replaces its argument with a default: bit 1 for userStatus, 2 for mode
     * (replaced by ""), 4 for email, and so on up to 1024 for verificationToken. For example, mask
     * 3 ignores the first two arguments, giving userStatus null and mode "".
     */
    public AuthenticateApiResponse(String userStatus, String mode, String email, String name, String countryCode, String phone, String oauthVerificationToken, String otpVerificationToken, String weChatVerificationToken, AuthenticateData data, String verificationToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userStatus,
                (mask & 2) != 0 ? "" : mode,
                (mask & 4) != 0 ? null : email,
                (mask & 8) != 0 ? null : name,
                (mask & 16) != 0 ? null : countryCode,
                (mask & 32) != 0 ? null : phone,
                (mask & 64) != 0 ? null : oauthVerificationToken,
                (mask & 128) != 0 ? null : otpVerificationToken,
                (mask & 256) != 0 ? null : weChatVerificationToken,
                (mask & 512) != 0 ? null : data,
                (mask & 1024) != 0 ? null : verificationToken);
    }

    public AuthenticateApiResponse() {
        // 2047 is 2^11 − 1, so all eleven bits are set and every argument is replaced by its
        // default.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (AuthenticateData)null, (String)null, 2047, (DefaultConstructorMarker)null);
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getOauthVerificationToken() {
        return this.oauthVerificationToken;
    }

    public final String getOtpVerificationToken() {
        return this.otpVerificationToken;
    }

    public final String getWeChatVerificationToken() {
        return this.weChatVerificationToken;
    }

    public final String getVerificationToken() {
        return this.verificationToken;
    }

    @Override
    public String toString() {
        return "AuthenticateApiResponse(userStatus=" + this.userStatus + ", mode=" + this.mode + ", email=" + this.email + ", name=" + this.name + ", countryCode=" + this.countryCode + ", phone=" + this.phone + ", oauthVerificationToken=" + this.oauthVerificationToken + ", otpVerificationToken=" + this.otpVerificationToken + ", weChatVerificationToken=" + this.weChatVerificationToken + ", data=" + this.data + ", verificationToken=" + this.verificationToken + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0. The
        // default instance hashes to 0, because "".hashCode() is also 0.
        int result = this.userStatus == null ? 0 : this.userStatus.hashCode();
        result = result * 31 + (this.mode == null ? 0 : this.mode.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.countryCode == null ? 0 : this.countryCode.hashCode());
        result = result * 31 + (this.phone == null ? 0 : this.phone.hashCode());
        result = result * 31 + (this.oauthVerificationToken == null ? 0 : this.oauthVerificationToken.hashCode());
        result = result * 31 + (this.otpVerificationToken == null ? 0 : this.otpVerificationToken.hashCode());
        result = result * 31 + (this.weChatVerificationToken == null ? 0 : this.weChatVerificationToken.hashCode());
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        result = result * 31 + (this.verificationToken == null ? 0 : this.verificationToken.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AuthenticateApiResponse)) {
            return false;
        } else {
            AuthenticateApiResponse other = (AuthenticateApiResponse)o;
            // Intrinsics.areEqual treats two nulls as equal. Fields are compared in order, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.userStatus, other.userStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mode, other.mode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, other.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.oauthVerificationToken, other.oauthVerificationToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otpVerificationToken, other.otpVerificationToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weChatVerificationToken, other.weChatVerificationToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.verificationToken, other.verificationToken);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in createFromParcel; swapping two writes
        // silently swaps those fields on read.
        out.writeString(userStatus);
        out.writeString(mode);
        out.writeString(email);
        out.writeString(name);
        out.writeString(countryCode);
        out.writeString(phone);
        out.writeString(oauthVerificationToken);
        out.writeString(otpVerificationToken);
        out.writeString(weChatVerificationToken);
        // writeParcelable records the concrete class name with the payload, so the reader can
        // rebuild the right AuthenticateData subclass.
        out.writeParcelable(data, flags);
        out.writeString(verificationToken);
    }

    /**
     * Android's Parcelable machinery looks up this public static field named CREATOR.
     */
    public static final Parcelable.Creator<AuthenticateApiResponse> CREATOR = new AuthenticateApiResponseCreator();

    public static final class AuthenticateApiResponseCreator
            implements Parcelable.Creator<AuthenticateApiResponse> {

        @Override
        public final AuthenticateApiResponse createFromParcel(Parcel parcel) {
            return new AuthenticateApiResponse(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), (AuthenticateData) parcel.readParcelable(AuthenticateApiResponse.class.getClassLoader()),
                    parcel.readString());
        }

        @Override
        public final AuthenticateApiResponse[] newArray(int size) {
            return new AuthenticateApiResponse[size];
        }

    }
}
