/*
 * Carries the configuration for the single-line footer widget. It holds one heading-style data
 * model next to the base config fields, copies itself through an Android Parcel, and returns its
 * type string and type number. FooterSingleLineWidgetView reads the data model when it binds.
 */
package com.lormevan.consumer.shakeandwin.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.shakeandwin.model.FooterHeadingDataModel;

public class FooterSingleLineWidgetConfig extends BaseShakeAndWinWidgetConfig {

    private FooterHeadingDataModel data;

    public static final Parcelable.Creator<FooterSingleLineWidgetConfig> CREATOR = new Parcelable.Creator<FooterSingleLineWidgetConfig>() {
        @Override
        public FooterSingleLineWidgetConfig createFromParcel(Parcel in) {
            return new FooterSingleLineWidgetConfig(in);
        }

        @Override
        public FooterSingleLineWidgetConfig[] newArray(int size) {
            return new FooterSingleLineWidgetConfig[size];
        }
    };

    public FooterSingleLineWidgetConfig(Parcel in) {
        super(in);
        // The base fields are read first, mirroring writeToParcel. A null data model survives the
        // round trip as null.
        data = (FooterHeadingDataModel) in.readValue(
                FooterHeadingDataModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag before the value, so the read side needs the model's class
        // loader.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FooterHeadingDataModel getData() {
        return data;
    }

    public void setData(FooterHeadingDataModel data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "footer_single_line";
    }

    @Override
    public int getTypeInt() {
        // This number differs from the other four configs, which return 149, 150, 152 and 153.
        return 151;
    }
}
