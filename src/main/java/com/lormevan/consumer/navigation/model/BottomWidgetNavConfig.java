/*
 * Widget configuration for the home footer that carries a data-source string and a BottomNavData
 * payload, with a fixed type key and type number. Parceling extends the parent's: the parent
 * handles its own fields first, then this class appends dataSource and data in that order.
 */
package com.lormevan.consumer.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import com.google.gson.annotations.SerializedName;

public class BottomWidgetNavConfig extends OyoWidgetConfig {
    public static final Parcelable.Creator<BottomWidgetNavConfig> CREATOR = new Parcelable.Creator<BottomWidgetNavConfig>() {
        @Override
        public BottomWidgetNavConfig createFromParcel(Parcel source) {
            return new BottomWidgetNavConfig(source);
        }

        @Override
        public BottomWidgetNavConfig[] newArray(int size) {
            return new BottomWidgetNavConfig[size];
        }
    };
    private BottomNavData data;
    @SerializedName("data_source")
    private String dataSource;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.dataSource);
        dest.writeParcelable(this.data, flags);
    }

    public BottomWidgetNavConfig(Parcel in) {
        super(in);
        this.dataSource = in.readString();
        // Passing BottomNavData's class loader lets readParcelable find its CREATOR; a null data
        // written earlier reads back as null.
        this.data = (BottomNavData) in.readParcelable(BottomNavData.class.getClassLoader());
    }

    public BottomNavData getData() {
        return this.data;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    @Override
    public String getType() {
        return "home_footer";
    }

    @Override
    public int getTypeInt() {
        return 139;
    }

    @Override
    public String toString() {
        return "BottomWidgetNavConfig{dataSource='" + this.dataSource + "', data=" + this.data + '}';
    }
}
