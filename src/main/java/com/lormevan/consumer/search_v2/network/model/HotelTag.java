package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A tag on a hotel card (a rating, a badge or a label): its text, type and colours, a badge icon
 * (an icon code) or image, and whether it shows as a small flat tag.
 */
public class HotelTag {
    @SerializedName("label")
    private String label;
    @SerializedName("type")
    private String type;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("border_color")
    private String borderColor;
    @SerializedName("badge_color")
    private String badgeColor;
    @SerializedName("badge_icon")
    private Integer badgeIcon;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("is_tag")
    private boolean tag;

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBadgeColor() {
        return badgeColor;
    }

    public Integer getBadgeIcon() {
        return badgeIcon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isTag() {
        return tag;
    }

    public boolean getTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
