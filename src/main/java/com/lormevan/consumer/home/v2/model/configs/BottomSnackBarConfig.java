package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home page's bottom bar ("bottom_snackbar", sticky widget 137): a title over the offer in
 * its data, which runs out after a while.
 */
public class BottomSnackBarConfig extends OyoWidgetConfig {

    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private BottomSnackBarData data;

    public BottomSnackBarConfig() {
    }

    public BottomSnackBarConfig(Parcel in) {
        super(in);
        title = in.readString();
        data = in.readParcelable(BottomSnackBarData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeParcelable(data, flags);
    }

    @Override
    public String getType() {
        return "bottom_snackbar";
    }

    @Override
    public int getTypeInt() {
        return 137;
    }

    public String getTitle() {
        return title;
    }

    public BottomSnackBarData getData() {
        return data;
    }

    public static final Creator<BottomSnackBarConfig> CREATOR = new Creator<BottomSnackBarConfig>() {
        @Override
        public BottomSnackBarConfig createFromParcel(Parcel in) {
            return new BottomSnackBarConfig(in);
        }

        @Override
        public BottomSnackBarConfig[] newArray(int size) {
            return new BottomSnackBarConfig[size];
        }
    };
}
