/*
 * Configures a titled horizontal list of ImageTextTagTileConfig tiles filled from the JSON key
 * "data". A Parcel stores the base fields first, then the title, then the typed tile list.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageTextTagWidgetConfig extends OyoWidgetConfig {
    private String title;
    @SerializedName("data")
    private List<ImageTextTagTileConfig> tileConfigList;

    /**
     * super(src) must run first to consume the base fields written by super.writeToParcel. A tile
     * list written as null is restored as null.
     */
    public ImageTextTagWidgetConfig(Parcel src) {
        super(src);
        title = src.readString();
        tileConfigList = src.createTypedArrayList(ImageTextTagTileConfig.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeTypedList(tileConfigList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getType() {
        return "horizontal_image_and_tag_list";
    }

    @Override
    public int getTypeInt() {
        return 104;
    }
    public static final Creator<ImageTextTagWidgetConfig> CREATOR = new Creator<ImageTextTagWidgetConfig>() {
        @Override
        public ImageTextTagWidgetConfig createFromParcel(Parcel in) {
            return new ImageTextTagWidgetConfig(in);
        }

        @Override
        public ImageTextTagWidgetConfig[] newArray(int size) {
            return new ImageTextTagWidgetConfig[size];
        }
    };

    /**
     * There is no setter for the list; it is filled by the Parcel constructor or by JSON mapping,
     * and the returned list is that same object.
     */
    public List<ImageTextTagTileConfig> getTileConfigList() {
        return tileConfigList;
    }

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }
}
