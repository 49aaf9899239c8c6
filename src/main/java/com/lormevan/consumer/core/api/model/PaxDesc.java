package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** The guest picker's descriptions: one under each row's title, and the picker's own title. */
public class PaxDesc extends BaseModel {
    @SerializedName("adult")
    private String adultDesc;

    @SerializedName("child")
    private String childDesc;

    @SerializedName("infant")
    private String infantDesc;

    @SerializedName("pet")
    private String petDesc;

    @SerializedName("pax_view_title")
    private String paxViewTitle;

    public String getAdultDesc() {
        return adultDesc;
    }

    public String getChildDesc() {
        return childDesc;
    }

    public String getInfantDesc() {
        return infantDesc;
    }

    public String getPetDesc() {
        return petDesc;
    }

    public String getPaxViewTitle() {
        return paxViewTitle;
    }
}
