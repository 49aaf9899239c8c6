/*
 * Widget settings that hold a value and a label, both as strings. Gson reads them from JSON by
 * field name, and the class is Parcelable so it can pass between Android components.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.os.Parcel;
import android.os.Parcelable;

public class OyoMoneyWidgetConfig extends WidgetConfig implements Parcelable {
    private String value, label;

    public OyoMoneyWidgetConfig() {
    }

    /**
     * Writes value before label; the Parcel constructor reads them in that same order, so keep the
     * two in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(label);
    }

    /**
     * CREATOR calls this constructor to rebuild an instance from a parcel.
     */
    public OyoMoneyWidgetConfig(Parcel in) {
        value = in.readString();
        label = in.readString();
    }

    public static final Creator<OyoMoneyWidgetConfig> CREATOR = new Creator<OyoMoneyWidgetConfig>() {
        @Override
        public OyoMoneyWidgetConfig createFromParcel(Parcel in) {
            return new OyoMoneyWidgetConfig(in);
        }

        @Override
        public OyoMoneyWidgetConfig[] newArray(int size) {
            return new OyoMoneyWidgetConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
