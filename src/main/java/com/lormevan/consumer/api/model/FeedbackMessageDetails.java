/*
 * Holds device, OS and app version plus free-text content, and serializes them to JSON keys that
 * contain spaces and capitals.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class FeedbackMessageDetails extends BaseModel {
    @SerializedName("Device")
    public String device;

    @SerializedName("OS Version")
    public String osVersion;

    @SerializedName("App Version")
    public String appVersion;

    public String content;
}
