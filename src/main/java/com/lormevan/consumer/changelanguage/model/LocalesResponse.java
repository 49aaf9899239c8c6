package com.lormevan.consumer.changelanguage.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The languages that the app offers in the user's country. */
public class LocalesResponse {
    @SerializedName("locales")
    public List<LocaleItemConfig> locales;
}
