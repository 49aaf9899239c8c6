package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The older image widget (ImageWidgetOldContainer): a title over a row of images, each with its link. */
public class ImageWidgetOldConfig extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private Data data;

    @DataState
    private int dataState = DataState.TO_BE_LOADED;

    public String getTitle() {
        return title;
    }

    public Data getData() {
        return data;
    }

    public int getDataState() {
        return dataState;
    }

    @Override
    public String getType() {
        return "image_widget_old";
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
