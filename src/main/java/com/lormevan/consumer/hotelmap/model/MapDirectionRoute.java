/*
 * One parsed route: its encoded overview path, read from the JSON key overview_polyline, plus its
 * legs and its bounding corners.
 */
package com.lormevan.consumer.hotelmap.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MapDirectionRoute {
    @SerializedName(value = "overview_polyline")
    public MapOverviewPolyLine overviewPolyLine;

    public List<MapDirectionLeg> legs;

    public MapRouteBounds bounds;
}
