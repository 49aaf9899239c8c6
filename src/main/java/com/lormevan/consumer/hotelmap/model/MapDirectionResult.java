/*
 * Root of a parsed route response, in which Gson fills routes from the JSON key routes.
 */
package com.lormevan.consumer.hotelmap.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MapDirectionResult {

    @SerializedName(value = "routes")
    public List<MapDirectionRoute> routes;


}
