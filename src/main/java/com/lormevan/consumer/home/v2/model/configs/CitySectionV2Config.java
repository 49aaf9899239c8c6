package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home header's city section (type "cities_v2"), which the header presenter hands to its view
 * as it comes in the widget list.
 */
public class CitySectionV2Config extends OyoWidgetConfig {

    public CitySectionV2Config() {
    }

    public CitySectionV2Config(Parcel in) {
        super(in);
    }

    @Override
    public String getType() {
        return "cities_v2";
    }

    /** The app's widget types give the city section no number of its own. */
    @Override
    public int getTypeInt() {
        return 0;
    }

    public static final Parcelable.Creator<CitySectionV2Config> CREATOR = new Parcelable.Creator<CitySectionV2Config>() {
        @Override
        public CitySectionV2Config createFromParcel(Parcel in) {
            return new CitySectionV2Config(in);
        }

        @Override
        public CitySectionV2Config[] newArray(int size) {
            return new CitySectionV2Config[size];
        }
    };
}
