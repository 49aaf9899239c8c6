package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The widgets recommended on a city's localities page: the city's stays for the dates and rooms asked. */
public class SearchLocalityRecommendationsResponse {

    @SerializedName("widgets")
    public List<OyoWidgetConfig> widgets;
}
