package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** The titles of the guest picker's rows. */
public class PaxTitle extends BaseModel {
    @SerializedName("adult")
    private String adult;

    @SerializedName("child")
    private String child;

    @SerializedName("infant")
    private String infant;

    @SerializedName("pet")
    private String pet;

    public String getAdult() {
        return adult;
    }

    public String getChild() {
        return child;
    }

    public String getInfant() {
        return infant;
    }

    public String getPet() {
        return pet;
    }
}
