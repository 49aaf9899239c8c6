package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A place near the hotel as the nearby widget shows it: its name, icon and distance ("2.4 Km"). */
public class PlaceItemData {
    @SerializedName("text")
    private String text;
    @SerializedName("icon")
    private String icon;
    @SerializedName("ic")
    private Integer ic;
    @SerializedName("distance")
    private String distance;

    public PlaceItemData(String text, String icon, Integer ic, String distance) {
        this.text = text;
        this.icon = icon;
        this.ic = ic;
        this.distance = distance;
    }

    // Bits of defaultMask mark the arguments that fall back to null
    public PlaceItemData(String text, String icon, Integer ic, String distance, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? null : text, (defaultMask & 2) != 0 ? null : icon, (defaultMask & 4) != 0 ? null : ic,
                (defaultMask & 8) != 0 ? null : distance);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getIc() {
        return ic;
    }

    public void setIc(Integer ic) {
        this.ic = ic;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
