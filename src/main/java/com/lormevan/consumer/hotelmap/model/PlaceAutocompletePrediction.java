/*
 * An autocomplete prediction read by Gson. Through INearbyPlaceSuggestion, its description serves
 * as the display name and the place_id key supplies the id.
 */
package com.lormevan.consumer.hotelmap.model;

import com.lormevan.consumer.bookingconfirmation.model.common.INearbyPlaceSuggestion;

import com.google.gson.annotations.SerializedName;

public class PlaceAutocompletePrediction implements INearbyPlaceSuggestion{
    public String description;
    @SerializedName(value = "place_id")
    public String placeId;

    @Override
    public String getDisplayName() {
        return description;
    }

    @Override
    public String getPlaceId() {
        return placeId;
    }

}
