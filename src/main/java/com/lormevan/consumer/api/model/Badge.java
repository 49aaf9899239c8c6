package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A small coloured label (a notice on a payment mode, a coupon footer's title): its text and its
 * background and text colours; a missing colour is left to the view.
 */
public class Badge extends BaseModel {
    @SerializedName("bg_color")
    public String bgColor;

    public String text;

    @SerializedName("text_color")
    public String textColor;

    public Badge(String bgColor, String text, String textColor) {
        this.bgColor = bgColor;
        this.text = text;
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }
}
