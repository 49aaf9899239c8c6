/*
 * A nearby place read by Gson, with its name from the JSON key display_name and its id from
 * placeId. It is exposed through INearbyPlaceSuggestion beside autocomplete predictions.
 */
package com.lormevan.consumer.hotelmap.model;

import com.lormevan.consumer.bookingconfirmation.model.common.INearbyPlaceSuggestion;

import com.google.gson.annotations.SerializedName;

public class NearbyPlaceSuggestion implements INearbyPlaceSuggestion {

    @SerializedName(value = "display_name")
    public String displayName;

    public String placeId;

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getPlaceId() {
        return placeId;
    }
}
