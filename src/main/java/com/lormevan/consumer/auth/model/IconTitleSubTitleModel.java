package com.lormevan.consumer.auth.model;

import com.google.gson.annotations.SerializedName;

/** An icon with a title and a subtitle, e.g. what the forgot-password request answers. */
public class IconTitleSubTitleModel {
    @SerializedName("icon")
    private Icon icon;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    public Icon getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
