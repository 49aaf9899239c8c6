package com.lormevan.consumer.auth.model;

import com.google.gson.annotations.SerializedName;

/** An icon of the sign-in screens as the API sends it: code, colour, rotation and size in dp. */
public class Icon {
    @SerializedName("icon_code")
    private String iconCode;

    @SerializedName("icon_color")
    private String iconColor;

    @SerializedName("rotation_angle")
    private Float rotationAngle;

    @SerializedName("icon_size")
    private Float iconSize;

    public String getIconCode() {
        return iconCode;
    }

    public String getIconColor() {
        return iconColor;
    }

    public Float getRotationAngle() {
        return rotationAngle;
    }

    public Float getIconSize() {
        return iconSize;
    }
}
