package com.lormevan.consumer.social_login.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType;

import java.util.List;

/** The sign-up form that a new user fills in: its fields. */
public class OnBoardingData extends AuthenticateData {
    @SerializedName("on_boarding_type")
    public String onBoardingType;

    @SerializedName("fields")
    private List<EditViewType> fields;

    public List<EditViewType> getFields() {
        return fields;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(onBoardingType);
    }
}
