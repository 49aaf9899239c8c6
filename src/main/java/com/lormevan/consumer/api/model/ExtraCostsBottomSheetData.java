package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** What a hotel card's extra costs sheet shows: its title and its text. */
public class ExtraCostsBottomSheetData {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
}
