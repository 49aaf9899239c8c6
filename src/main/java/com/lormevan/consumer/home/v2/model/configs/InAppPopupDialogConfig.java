package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home page's in-app video popup (type 343, "in_app_popup") that InAppPopupDialogFragment
 * shows; gaType goes with the deep link that its call to action opens.
 */
public class InAppPopupDialogConfig extends OyoWidgetConfig {

    @SerializedName("ga_type")
    private String gaType;

    @SerializedName("data")
    private InAppPopupDialogData data;

    public InAppPopupDialogConfig() {
    }

    public InAppPopupDialogConfig(Parcel in) {
        super(in);
        gaType = in.readString();
        data = in.readParcelable(InAppPopupDialogData.class.getClassLoader());
    }

    public String getGaType() {
        return gaType;
    }

    public InAppPopupDialogData getData() {
        return data;
    }

    @Override
    public String getType() {
        return "in_app_popup";
    }

    @Override
    public int getTypeInt() {
        return 343;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gaType);
        dest.writeParcelable(data, flags);
    }

    public static final Parcelable.Creator<InAppPopupDialogConfig> CREATOR = new Parcelable.Creator<InAppPopupDialogConfig>() {
        @Override
        public InAppPopupDialogConfig createFromParcel(Parcel in) {
            return new InAppPopupDialogConfig(in);
        }

        @Override
        public InAppPopupDialogConfig[] newArray(int size) {
            return new InAppPopupDialogConfig[size];
        }
    };
}
