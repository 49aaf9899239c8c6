package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.HomeHeaderData;

/**
 * The "home_header" widget: the old home header, with its data. Two configs are equal when their
 * ids and data are, so the header presenter skips rebinding an unchanged header.
 */
public class HomeHeaderWidgetConfig extends OyoWidgetConfig {

    public static final Parcelable.Creator<HomeHeaderWidgetConfig> CREATOR = new Parcelable.Creator<HomeHeaderWidgetConfig>() {
        @Override
        public HomeHeaderWidgetConfig createFromParcel(Parcel source) {
            return new HomeHeaderWidgetConfig(source);
        }

        @Override
        public HomeHeaderWidgetConfig[] newArray(int size) {
            return new HomeHeaderWidgetConfig[size];
        }
    };

    @SerializedName("data")
    private HomeHeaderData data;

    public HomeHeaderWidgetConfig(HomeHeaderData data) {
        this.data = data;
    }

    protected HomeHeaderWidgetConfig(Parcel in) {
        super(in);
        data = in.readParcelable(HomeHeaderData.class.getClassLoader());
    }

    public HomeHeaderData getData() {
        return data;
    }

    @Override
    public String getType() {
        return "home_header";
    }

    /**
     * No caller reads the header's numeric type (they test getType() or the class), so this
     * only keeps the abstract contract.
     */
    @Override
    public int getTypeInt() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeHeaderWidgetConfig)) return false;
        HomeHeaderWidgetConfig that = (HomeHeaderWidgetConfig) o;
        return getId() == that.getId() && (data != null ? data.equals(that.data) : that.data == null);
    }

    @Override
    public int hashCode() {
        return 31 * getId() + (data != null ? data.hashCode() : 0);
    }
}
