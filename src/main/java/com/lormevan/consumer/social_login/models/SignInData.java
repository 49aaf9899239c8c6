package com.lormevan.consumer.social_login.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.User;

/** The payload of a completed sign-in (type 3): the signed-in user. */
public class SignInData extends AuthenticateData {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("user")
    public User user;

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeParcelable(user, flags);
    }
}
