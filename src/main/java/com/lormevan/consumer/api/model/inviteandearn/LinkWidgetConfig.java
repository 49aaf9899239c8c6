/*
 * Link widget settings: a link target and its label. Gson reads them from JSON by field name, and
 * the class is Parcelable so it can pass between Android components.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkWidgetConfig extends WidgetConfig implements Parcelable {
    private String link;
    private String label;

    public LinkWidgetConfig() {
    }

    /**
     * Writes link before label; if this order and the Parcel constructor's order drift apart, the
     * two strings swap on restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
        dest.writeString(label);
    }

    public LinkWidgetConfig(Parcel in) {
        link = in.readString();
        label = in.readString();
    }

    public static final Creator<LinkWidgetConfig> CREATOR = new Creator<LinkWidgetConfig>() {
        @Override
        public LinkWidgetConfig createFromParcel(Parcel in) {
            return new LinkWidgetConfig(in);
        }

        @Override
        public LinkWidgetConfig[] newArray(int size) {
            return new LinkWidgetConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }
}
