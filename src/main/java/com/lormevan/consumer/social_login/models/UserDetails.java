package com.lormevan.consumer.social_login.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An account that a login can be linked to (the linking screen's rows), or, with
 * isNewAccountOption, the row that makes a new account instead.
 */
public class UserDetails implements Parcelable {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("country_code")
    private final String countryCode;
    @SerializedName("link_token")
    private final String linkToken;
    @SerializedName("passcode_charges")
    private final String passcodeCharges;
    @SerializedName("auth_mode")
    private final String authMode;
    @SerializedName("is_new_user")
    private final Boolean isNewUser;
    private final Boolean isNewAccountOption;

    public UserDetails(String userId, String name, String email, String phone, String countryCode, String linkToken,
                       String passcodeCharges, String authMode, Boolean isNewUser, Boolean isNewAccountOption) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.countryCode = countryCode;
        this.linkToken = linkToken;
        this.passcodeCharges = passcodeCharges;
        this.authMode = authMode;
        this.isNewUser = isNewUser;
        this.isNewAccountOption = isNewAccountOption;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getLinkToken() {
        return linkToken;
    }

    public String getPasscodeCharges() {
        return passcodeCharges;
    }

    /** A new user's row, or the row that makes a new account (the presenter reads both as this). */
    public boolean isNewUser() {
        return Boolean.TRUE.equals(isNewUser) || isNewAccountOption();
    }

    public boolean isNewAccountOption() {
        return Boolean.TRUE.equals(isNewAccountOption);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(countryCode);
        dest.writeString(linkToken);
        dest.writeString(passcodeCharges);
        dest.writeString(authMode);
        dest.writeValue(isNewUser);
        dest.writeValue(isNewAccountOption);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserDetails> CREATOR = new Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel in) {
            return new UserDetails(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), (Boolean) in.readValue(Boolean.class.getClassLoader()),
                    (Boolean) in.readValue(Boolean.class.getClassLoader()));
        }

        @Override
        public UserDetails[] newArray(int size) {
            return new UserDetails[size];
        }
    };
}
