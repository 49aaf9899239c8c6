package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/** One city of a quick-nav localities section's content list, by id. */
public class CityIdData {
    @SerializedName("city_id")
    private int cityId;

    public int getCityId() {
        return cityId;
    }
}
