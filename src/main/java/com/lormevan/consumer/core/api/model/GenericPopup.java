/*
 * Describes a dynamic popup from JSON, with an id, name, alert type, start and end date strings
 * and metadata, and tells whether it targets a given screen.
 */
package com.lormevan.consumer.core.api.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Model class containing meta data for a dynamic pop up to be shown
 */
public class GenericPopup extends BaseModel {

    public static final String HOTEL_SCREEN = "hotel";
    public static final String HOME_SCREEN = "home";
    public static final String SEARCH_SCREEN = "search";

    public int id;

    public String name;

    @SerializedName("alert_type")
    public String alertType;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("meta_data")
    public GenericPopupMetaData metaData;

    public boolean isForScreen(String screenName) {
        // False when metaData is null or its screenName is empty; otherwise an exact,
        // case-sensitive match, so a screenName of "home" matches HOME_SCREEN.
        return metaData != null
                && !TextUtils.isEmpty(metaData.screenName)
                && metaData.screenName.equals(screenName);
    }
}
