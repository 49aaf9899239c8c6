package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/**
 * The home's quick-nav localities section: a title and the cities (by id) whose cards it shows
 * (QuickNavWidgetContainer); without cities the country's defaults are shown.
 */
public class QuickNavLocalitiesSectionConfig extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private Data data;

    public String getTitle() {
        return title;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String getType() {
        return "quick_nav_localities";
    }

    @Override
    public int getTypeInt() {
        return 350;
    }

    public static class Data {
        @SerializedName("content_list")
        private List<CityIdData> contentList;

        public List<CityIdData> getContentList() {
            return contentList;
        }
    }
}
