package com.lormevan.consumer.social_login.models;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType;

import java.util.List;

/** The sign-up form that a new user fills in: its fields. */
public class OnBoardingData {
    @SerializedName("fields")
    private List<EditViewType> fields;

    public List<EditViewType> getFields() {
        return fields;
    }
}
