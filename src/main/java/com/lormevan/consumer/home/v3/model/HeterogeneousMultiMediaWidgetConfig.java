package com.lormevan.consumer.home.v3.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;

import java.util.List;

/**
 * A row of mixed media items (HeterogeneousMultimediaItemView each), sent with the page or loaded
 * from its data_url when its data_source is "api".
 */
public class HeterogeneousMultiMediaWidgetConfig extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;

    @SerializedName("ga_type")
    private String gaType;

    @SerializedName("data_source")
    private String dataSource;

    @SerializedName("data_url")
    private String dataUrl;

    @SerializedName("data")
    private Data data;

    @DataState
    private int dataState = DataState.TO_BE_LOADED;

    public String getTitle() {
        return title;
    }

    public String getGaType() {
        return gaType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    @Override
    public String getType() {
        return "heterogeneous_multimedia";
    }

    @Override
    public int getTypeInt() {
        return 0;
    }

    public static class Data {
        @SerializedName("content_list")
        private List<ImageClickToActionModel> contentList;

        public List<ImageClickToActionModel> getContentList() {
            return contentList;
        }
    }
}
