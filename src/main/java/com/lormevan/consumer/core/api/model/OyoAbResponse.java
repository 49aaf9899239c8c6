package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

/**
 * The AB service block of the version info: the config string "stamp|key:value,key:value" and
 * the version of each experiment by key.
 */
public class OyoAbResponse extends BaseModel {

    @SerializedName("config")
    public String config;

    @SerializedName("experiment_versions")
    public JsonObject experimentVersions;
}
