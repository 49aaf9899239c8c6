package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home page's bottom overlay widget (type 133), shown in the BottomWidget sheet.
 */
public class BottomWidgetConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private BottomWidgetData data;

    public BottomWidgetConfig() {
    }

    public BottomWidgetConfig(Parcel in) {
        super(in);
        data = in.readParcelable(BottomWidgetData.class.getClassLoader());
    }

    public BottomWidgetData getData() {
        return data;
    }

    @Override
    public String getType() {
        return "bottom_widget";
    }

    @Override
    public int getTypeInt() {
        return 133;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    public static final Parcelable.Creator<BottomWidgetConfig> CREATOR = new Parcelable.Creator<BottomWidgetConfig>() {
        @Override
        public BottomWidgetConfig createFromParcel(Parcel in) {
            return new BottomWidgetConfig(in);
        }

        @Override
        public BottomWidgetConfig[] newArray(int size) {
            return new BottomWidgetConfig[size];
        }
    };
}
