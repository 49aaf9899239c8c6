/*
 * Holds a list of widget configurations and a separate footer configuration, both of type
 * OyoWidgetConfig, and moves them through a Parcel. The list is preceded by a one-byte flag, 1
 * when present and 0 when null, so the reader can restore null rather than an empty list. The
 * footer follows as a type-tagged value.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

public class ShakeAndWinWidgetsResponse extends BaseModel implements Parcelable {

    public ShakeAndWinWidgetsResponse(Parcel in) {
        // Any byte other than 0x01 counts as "no list", so widgets becomes null.
        if (in.readByte() == 0x01) {
            widgets = new ArrayList<>();
            // readList fills the new ArrayList in place, using the OyoWidgetConfig class loader to
            // resolve each element. A list that was written empty under flag 1 comes back empty,
            // not null.
            in.readList(widgets, OyoWidgetConfig.class.getClassLoader());
        } else {
            widgets = null;
        }
        footer = (OyoWidgetConfig) in.readValue(OyoWidgetConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (widgets == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(widgets);
        }
        // writeValue records the footer's type and allows null. It must stay after the list so the
        // reader consumes the bytes in the same order.
        dest.writeValue(footer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShakeAndWinWidgetsResponse> CREATOR = new Creator<ShakeAndWinWidgetsResponse>() {
        @Override
        public ShakeAndWinWidgetsResponse createFromParcel(Parcel in) {
            return new ShakeAndWinWidgetsResponse(in);
        }

        @Override
        public ShakeAndWinWidgetsResponse[] newArray(int size) {
            return new ShakeAndWinWidgetsResponse[size];
        }
    };

    public OyoWidgetConfig getFooter() {
        return footer;
    }

    public List<OyoWidgetConfig> getWidgets() {
        return widgets;
    }

    /**
     * Neither field has a SerializedName, so under Gson's default naming they come from the keys
     * "widgets" and "footer".
     */
    private List<OyoWidgetConfig> widgets;

    private OyoWidgetConfig footer;

    public void setFooter(OyoWidgetConfig footer) {
        this.footer = footer;
    }

    public void setWidgets(List<OyoWidgetConfig> widgets) {
        this.widgets = widgets;
    }
}
