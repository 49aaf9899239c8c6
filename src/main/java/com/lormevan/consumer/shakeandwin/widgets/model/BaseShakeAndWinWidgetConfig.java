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

    public BaseShakeAndWinWidgetConfig() {
    }

    public BaseShakeAndWinWidgetConfig(Parcel in) {
        super(in);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
