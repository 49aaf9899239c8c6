/*
 * Widget config for a heading with a subtitle and optional padding, serialised to and from a
 * Parcel. Fields go out as superclass data, title, subtitle and padding, and come back in the same
 * order. HeadingWithCtaWidgetConfig extends this class and reuses this layout unchanged, so any
 * edit here also changes that subclass's parcels.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

public class HeadingWidgetConfig extends OyoWidgetConfig {
    /**
     * Builds only this exact class; subclasses declare their own CREATOR.
     */
    public static final Parcelable.Creator<HeadingWidgetConfig> CREATOR = new Parcelable.Creator<HeadingWidgetConfig>() {
        @Override
        public HeadingWidgetConfig createFromParcel(Parcel source) {
            return new HeadingWidgetConfig(source);
        }

        @Override
        public HeadingWidgetConfig[] newArray(int size) {
            return new HeadingWidgetConfig[size];
        }
    };
    private String subtitle;
    private String title;
    private WidgetPadding widgetPadding;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        // A null padding round-trips as null through writeParcelable and readParcelable.
        parcel.writeParcelable(this.widgetPadding, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title2) {
        this.title = title2;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle2) {
        this.subtitle = subtitle2;
    }

    public WidgetPadding getWidgetPadding() {
        return this.widgetPadding;
    }

    public void setWidgetPadding(WidgetPadding padding) {
        this.widgetPadding = padding;
    }

    @Override
    public String getType() {
        return "heading_widget";
    }

    @Override
    public int getTypeInt() {
        return 101;
    }

    public HeadingWidgetConfig(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subtitle = in.readString();
        // The class loader comes from WidgetPadding so Parcel can find that class on reading.
        this.widgetPadding = (WidgetPadding) in.readParcelable(WidgetPadding.class.getClassLoader());
    }

    /**
     * Leaves every field null for creation without a parcel, including through the subclass's own
     * no-argument constructor, which calls this one.
     */
    public HeadingWidgetConfig() {
    }
}
