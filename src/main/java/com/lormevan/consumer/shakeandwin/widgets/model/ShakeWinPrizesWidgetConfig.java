/*
 * Carries the configuration for a grid of prize images. It holds a list of image models, a column
 * count and an image size name. It copies itself through an Android Parcel, using a one-byte
 * presence flag so that a null list and an empty list stay different. ShakeWinPrizesWidgetView
 * reads the column count, size and list when it binds.
 */
package com.lormevan.consumer.shakeandwin.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.shakeandwin.model.FullImageHeightRatioModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShakeWinPrizesWidgetConfig extends BaseShakeAndWinWidgetConfig {

    /**
     * The list is filled from the JSON key "data", since this field has no SerializedName.
     */
    private List<FullImageHeightRatioModel> data;
    @SerializedName("column_in_row")
    private int gridColumnCount;
    @SerializedName("size")
    private String imageSize;


    public static final Parcelable.Creator<ShakeWinPrizesWidgetConfig> CREATOR = new Parcelable.Creator<ShakeWinPrizesWidgetConfig>() {
        @Override
        public ShakeWinPrizesWidgetConfig createFromParcel(Parcel in) {
            return new ShakeWinPrizesWidgetConfig(in);
        }

        @Override
        public ShakeWinPrizesWidgetConfig[] newArray(int size) {
            return new ShakeWinPrizesWidgetConfig[size];
        }
    };

    public ShakeWinPrizesWidgetConfig(Parcel in) {
        super(in);
        // The flag byte 0x01 means a list follows and 0x00 means the list was null. An empty list
        // is written as 0x01 with zero entries, so it reads back as an empty ArrayList, not null.
        if (in.readByte() == 0x01) {
            data = new ArrayList<>();
            // The class loader lets readList rebuild each FullImageHeightRatioModel element.
            in.readList(data, FullImageHeightRatioModel.class.getClassLoader());
        } else {
            data = null;
        }
        // The column count and size follow the list in both methods. Changing the order on one
        // side only would shift every later read.
        gridColumnCount = in.readInt();
        imageSize = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written before the list, matching the check in the Parcel constructor.
        if (data == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(data);
        }
        dest.writeInt(gridColumnCount);
        dest.writeString(imageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FullImageHeightRatioModel> getData() {
        return data;
    }

    public void setData(List<FullImageHeightRatioModel> data) {
        this.data = data;
    }

    public int getGridColumnCount() {
        return gridColumnCount;
    }

    public void setGridColumnCount(int gridColumnCount) {
        this.gridColumnCount = gridColumnCount;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public String getType() {
        // The type string does not match the class name, so lookups must use this exact value.
        return "prize_collection_grid";
    }

    @Override
    public int getTypeInt() {
        return 150;
    }
}
