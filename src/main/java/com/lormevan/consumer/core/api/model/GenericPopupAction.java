package com.lormevan.consumer.core.api.model;

/**
 * Model class containing action on the image metadata of generic pop up
 */
public class GenericPopupAction extends BaseModel {
    /**
     * Plain data holder; without SerializedName, the JSON keys must match the field names "title"
     * and "url".
     */
    public String title;
    public String url;
}
