package com.lormevan.consumer.core.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class containing image metadata of generic pop up
 */
public class GenericPopupMetaData extends BaseModel {

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("screen_name")
    public String screenName;

    /**
     * Unannotated int, so it defaults to 0 when the "frequency" key is absent.
     */
    public int frequency;

    public List<GenericPopupAction> actions;
}
