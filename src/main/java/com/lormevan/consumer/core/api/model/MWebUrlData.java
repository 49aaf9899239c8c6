package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** The mobile web address sent with the login options. */
public class MWebUrlData extends BaseModel {

    @SerializedName("mweb_url")
    private String mWebUrl;

    public String getMWebUrl() {
        return mWebUrl;
    }
}
