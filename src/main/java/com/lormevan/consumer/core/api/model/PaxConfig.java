package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** The guest picker settings of the homes calendar config: the texts of its rows. */
public class PaxConfig extends BaseModel {
    @SerializedName("pax_desc")
    private PaxDesc paxDesc;

    @SerializedName("pax_title")
    private PaxTitle paxTitle;

    public PaxDesc getPaxDesc() {
        return paxDesc;
    }

    public PaxTitle getPaxTitle() {
        return paxTitle;
    }
}
