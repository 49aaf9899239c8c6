/*
 * Widget config for a titled grid of title-and-subtitle tiles, built from JSON with the tiles
 * under the key data, and carried as a Parcelable. The parcel holds the superclass fields, the
 * title, and then the tiles as a typed list. getSpanCount derives the grid's span count from how
 * many tiles there are.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

import unnamed.AppUtils;
import com.google.gson.annotations.SerializedName;

public class HorizontalGridWidgetConfig extends OyoWidgetConfig {
    public static final Parcelable.Creator<HorizontalGridWidgetConfig> CREATOR = new Parcelable.Creator<HorizontalGridWidgetConfig>() {
        @Override
        public HorizontalGridWidgetConfig createFromParcel(Parcel source) {
            return new HorizontalGridWidgetConfig(source);
        }

        @Override
        public HorizontalGridWidgetConfig[] newArray(int size) {
            return new HorizontalGridWidgetConfig[size];
        }
    };
    /**
     * The JSON key data fills this list.
     */
    @SerializedName("data")
    private List<TitleSubtitleTileConfig> tileConfigList;
    private String title;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        // writeTypedList writes -1 for a null list, and createTypedArrayList reads that back as
        // null.
        parcel.writeTypedList(this.tileConfigList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title2) {
        this.title = title2;
    }

    public List<TitleSubtitleTileConfig> getTileConfigList() {
        return this.tileConfigList;
    }

    public void setTileConfigList(List<TitleSubtitleTileConfig> tileConfigList2) {
        this.tileConfigList = tileConfigList2;
    }

    @Override
    public String getType() {
        return "horizontal_text_grid_list";
    }

    @Override
    public int getTypeInt() {
        return 103;
    }

    public int getSpanCount() {
        // Returns one span when AppUtils reports the list empty or there are fewer than three
        // tiles, and two otherwise. For example, 2 tiles give 1, while 3 or 10 tiles give 2.
        if (AppUtils.isNullOrEmpty(this.tileConfigList) || this.tileConfigList.size() < 3) {
            return 1;
        }
        return 2;
    }

    public HorizontalGridWidgetConfig(Parcel in) {
        super(in);
        this.title = in.readString();
        // Uses the tile CREATOR, so every element is rebuilt as a TitleSubtitleTileConfig.
        this.tileConfigList = in.createTypedArrayList(TitleSubtitleTileConfig.CREATOR);
    }
}
