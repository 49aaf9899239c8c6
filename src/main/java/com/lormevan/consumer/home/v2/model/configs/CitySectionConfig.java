package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The widget of a list of cities (type "cities", 135) with its title. */
public class CitySectionConfig extends OyoWidgetConfig {
    private String title;

    public CitySectionConfig() {
    }

    public CitySectionConfig(Parcel in) {
        super(in);
        title = in.readString();
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
    }

    @Override
    public String getType() {
        return "cities";
    }

    @Override
    public int getTypeInt() {
        return 135;
    }

    public static final Creator<CitySectionConfig> CREATOR = new Creator<CitySectionConfig>() {
        @Override
        public CitySectionConfig createFromParcel(Parcel source) {
            return new CitySectionConfig(source);
        }

        @Override
        public CitySectionConfig[] newArray(int size) {
            return new CitySectionConfig[size];
        }
    };
}
