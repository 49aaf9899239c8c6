package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** How the calendar highlights holidays. */
public class HolidayHighlightConfig extends BaseModel {
    @SerializedName("highlight_color")
    private HighlightColor highlightColor;

    public HighlightColor getHighlightColor() {
        return highlightColor;
    }

    /** Background and text colours of a highlighted day, as colour strings. */
    public static class HighlightColor extends BaseModel {
        @SerializedName("bg_color")
        private String bgColor;

        @SerializedName("text_color")
        private String textColor;

        public String getBgColor() {
            return bgColor;
        }

        public String getTextColor() {
            return textColor;
        }
    }
}
