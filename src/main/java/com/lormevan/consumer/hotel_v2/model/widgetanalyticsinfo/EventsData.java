package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * An analytics event the server asks the app to send after an action (for example a purchase):
 * its name, the platforms to send it to and its attributes.
 */
public class EventsData {
    @SerializedName("name")
    private String name;
    @SerializedName("platforms")
    private List<String> platforms;
    @SerializedName("meta_data")
    private HashMap<String, String> metaData;

    public EventsData(String name, List<String> platforms, HashMap<String, String> metaData) {
        this.name = name;
        this.platforms = platforms;
        this.metaData = metaData;
    }

    public String getName() {
        return name;
    }

    public List<String> getPlatforms() {
        return platforms;
    }

    public HashMap<String, String> getMetaData() {
        return metaData;
    }
}
