package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The home page API's answer: the widgets of the page. */
public class HomePageResponseV2 {

    @SerializedName("data")
    private HomePageDataV2 data;

    public HomePageDataV2 getData() {
        return data;
    }

    /** The page's widget lists. */
    public static class HomePageDataV2 {
        @SerializedName("home_content_widgets")
        private List<OyoWidgetConfig> homeContentWidgets;

        public List<OyoWidgetConfig> getHomeContentWidgets() {
            return homeContentWidgets;
        }
    }
}
