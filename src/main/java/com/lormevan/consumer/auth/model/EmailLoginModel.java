package com.lormevan.consumer.auth.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.auth.model.LoginOption;

/** The user-id (e-mail) and password sign-in option: the source it signs in with and its form. */
public class EmailLoginModel extends LoginOption {

    @SerializedName("source")
    private String source;

    @SerializedName("data")
    private UserIdPassword data;

    public String getSource() {
        return source;
    }

    public UserIdPassword getData() {
        return data;
    }
}
