package com.lormevan.consumer.search_v2.network.model;

import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;

/**
 * A row of hotels shown side by side (widget type 317); it carries a recommended-hotels widget's
 * data.
 */
public class HorizontalHotelsWidgetConfig extends RecommendedHotelWidgetConfig {

    @Override
    public int getTypeInt() {
        return 317;
    }

    @Override
    public String getType() {
        return "horizontal_hotels";
    }
}
