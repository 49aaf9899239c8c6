package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.DealWidgetContentVm;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The home's deals widget (DealsContainer): a title over a row of deal cards. */
public class DealsSectionConfig extends OyoWidgetConfig {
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
        return "deals_section";
    }

    @Override
    public int getTypeInt() {
        return 360;
    }

    public static class Data {
        @SerializedName("content_list")
        private List<DealWidgetContentVm> contentList;

        public List<DealWidgetContentVm> getContentList() {
            return contentList;
        }
    }
}
