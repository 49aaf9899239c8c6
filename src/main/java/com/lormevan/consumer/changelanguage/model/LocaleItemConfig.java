package com.lormevan.consumer.changelanguage.model;

import com.google.gson.annotations.SerializedName;

/** A row of the language list: a language the app offers, or a section header (viewType) with its title. */
public class LocaleItemConfig {
    @SerializedName("language_code")
    public String languageCode;

    @SerializedName("title")
    public String title;

    public transient int viewType;
}
