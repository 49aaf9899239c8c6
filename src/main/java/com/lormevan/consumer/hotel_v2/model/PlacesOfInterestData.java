package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One kind of place near the hotel (its name) with its places. */
public class PlacesOfInterestData {
    @SerializedName("name")
    private String name;
    @SerializedName("item")
    private List<PlaceItemData> item;

    public PlacesOfInterestData(String name, List<PlaceItemData> item) {
        this.name = name;
        this.item = item;
    }

    // Bits of defaultMask mark the arguments that fall back to null
    public PlacesOfInterestData(String name, List<PlaceItemData> item, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? null : name, (defaultMask & 2) != 0 ? null : item);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PlaceItemData> getItem() {
        return item;
    }

    public void setItem(List<PlaceItemData> item) {
        this.item = item;
    }
}
