package com.lormevan.consumer.social_login.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The authenticate reply of type 2: the accounts that the login could be linked to. */
public class LinkAccountData extends AuthenticateData {
    @SerializedName("users")
    private final List<UserDetails> users;

    public LinkAccountData(List<UserDetails> users) {
        this.users = users;
    }

    public List<UserDetails> getUsers() {
        return users;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(users);
    }

    public static final Creator<LinkAccountData> CREATOR = new Creator<LinkAccountData>() {
        @Override
        public LinkAccountData createFromParcel(Parcel in) {
            List<UserDetails> users = new ArrayList<>();
            in.readTypedList(users, UserDetails.CREATOR);
            return new LinkAccountData(users);
        }

        @Override
        public LinkAccountData[] newArray(int size) {
            return new LinkAccountData[size];
        }
    };
}
