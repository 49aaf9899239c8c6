package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/**
 * A reward card's button: its text and colours.
 */
public class Cta {

    @SerializedName("cta_text")
    private String ctaText;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("text_color")
    private String textColor;

    public String getCtaText() {
        return ctaText;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
