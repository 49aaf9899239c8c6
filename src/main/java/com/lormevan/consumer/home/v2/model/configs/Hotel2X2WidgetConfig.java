package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;

/**
 * The recommended-hotels widget drawn as a 2x2 grid: the home page puts it in the place of a
 * RecommendedHotelWidgetConfig (same data) when all hotels are to be shown 2x2.
 */
public class Hotel2X2WidgetConfig extends RecommendedHotelWidgetConfig {

    public static final Creator<Hotel2X2WidgetConfig> CREATOR = new Creator<Hotel2X2WidgetConfig>() {
        @Override
        public Hotel2X2WidgetConfig createFromParcel(Parcel in) {
            return new Hotel2X2WidgetConfig(in);
        }

        @Override
        public Hotel2X2WidgetConfig[] newArray(int size) {
            return new Hotel2X2WidgetConfig[size];
        }
    };

    public Hotel2X2WidgetConfig() {
    }

    public Hotel2X2WidgetConfig(Parcel in) {
        super(in);
    }

    /** The widget type that Hotel2X2WidgetPresenter gives the host list. */
    @Override
    public int getTypeInt() {
        return 30;
    }

    @Override
    public String getType() {
        return "hotel_list_2x2";
    }
}
