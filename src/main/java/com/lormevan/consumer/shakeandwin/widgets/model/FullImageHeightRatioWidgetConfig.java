/*
 * Carries the configuration for a single full-width image widget. It holds an image size name and
 * one image model next to the base config fields, and copies both through an Android Parcel in a
 * fixed order. FullImageHeightRatioWidgetView maps the size name to a height ratio and loads the
 * image from the model.
 */
package com.lormevan.consumer.shakeandwin.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.shakeandwin.model.FullImageHeightRatioModel;

import com.google.gson.annotations.SerializedName;

public class FullImageHeightRatioWidgetConfig extends BaseShakeAndWinWidgetConfig {

    @SerializedName("size")
    private String imageSize;
    private FullImageHeightRatioModel data;

    public static final Parcelable.Creator<FullImageHeightRatioWidgetConfig> CREATOR = new Parcelable.Creator<FullImageHeightRatioWidgetConfig>() {
        @Override
        public FullImageHeightRatioWidgetConfig createFromParcel(Parcel in) {
            return new FullImageHeightRatioWidgetConfig(in);
        }

        @Override
        public FullImageHeightRatioWidgetConfig[] newArray(int size) {
            return new FullImageHeightRatioWidgetConfig[size];
        }
    };

    public FullImageHeightRatioWidgetConfig(Parcel in) {
        super(in);
        // The fields are read in write order: base fields, then imageSize, then data. Swapping any
        // two would misread the parcel.
        imageSize = in.readString();
        data = (FullImageHeightRatioModel) in.readValue(FullImageHeightRatioModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageSize);
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public FullImageHeightRatioModel getData() {
        return data;
    }

    public void setData(FullImageHeightRatioModel data) {
        this.data = data;
    }

    @Override
    public String getType() {
        // The type string does not follow the class name, so code that switches on it must use
        // this exact value.
        return "fill_width_image";
    }

    @Override
    public int getTypeInt() {
        return 149;
    }
}
