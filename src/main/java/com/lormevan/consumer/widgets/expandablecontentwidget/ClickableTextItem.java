package com.lormevan.consumer.widgets.expandablecontentwidget;

import com.google.gson.annotations.SerializedName;

/**
 * A tappable line of text (a question of the wizard-plus FAQ page) with the details a tap shows.
 */
public class ClickableTextItem extends ExpandableDataContent {

    @SerializedName("title")
    private String title;

    @SerializedName("details")
    private ClickableTextDetails details;

    public String getTitle() {
        return title;
    }

    public ClickableTextDetails getDetails() {
        return details;
    }
}
