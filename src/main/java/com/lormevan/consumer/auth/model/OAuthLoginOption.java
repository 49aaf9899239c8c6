package com.lormevan.consumer.auth.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.auth.model.LoginOption;

/** A sign-in option through another site's account (Facebook, Google): its provider's name and button title. */
public class OAuthLoginOption extends LoginOption {

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
