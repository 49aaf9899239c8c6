package com.lormevan.consumer.shakeandwin.widgets.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * Common parent of the shake-and-win page widgets; each subclass parcels its payload after the
 * fields of OyoWidgetConfig.
 */
public abstract class BaseShakeAndWinWidgetConfig extends OyoWidgetConfig {

    @SerializedName("enabled")
    private boolean enabled;
    private String title;
    @SerializedName("ic_link")
    private String iconLink;

    public BaseShakeAndWinWidgetConfig() {
    }

    public BaseShakeAndWinWidgetConfig(Parcel in) {
        super(in);
        enabled = in.readByte() != 0;
        title = in.readString();
        iconLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(title);
        dest.writeString(iconLink);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getIconLink() {
        return iconLink;
    }
}
