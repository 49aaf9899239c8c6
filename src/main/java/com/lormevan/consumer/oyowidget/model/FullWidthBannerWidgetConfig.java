/*
 * Widget config for a full-width image with a title, a subtitle and optional padding, carried as a
 * Parcelable. The parcel holds the superclass fields, then title, subtitle, image and padding, and
 * the Parcel constructor reads them in that order. Some accessor names differ from their fields:
 * getSubtitle reads subTitle and getImageUrl reads image.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

public class FullWidthBannerWidgetConfig extends OyoWidgetConfig {
    /**
     * Parcel finds this static CREATOR by reflection to rebuild instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FullWidthBannerWidgetConfig> CREATOR = new Parcelable.Creator<FullWidthBannerWidgetConfig>() {
        @Override
        public FullWidthBannerWidgetConfig createFromParcel(Parcel source) {
            return new FullWidthBannerWidgetConfig(source);
        }

        @Override
        public FullWidthBannerWidgetConfig[] newArray(int size) {
            return new FullWidthBannerWidgetConfig[size];
        }
    };
    private String image;
    private String subTitle;
    private String title;
    private WidgetPadding widgetPadding;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass fields go first, matching super(in) in the constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.image);
        // writeParcelable records the class name along with the data, so a null padding is written
        // and read back as null.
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
        return this.subTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subTitle = subtitle;
    }

    public String getImageUrl() {
        return this.image;
    }

    /**
     * Stores into the image field, which the parcel writes third.
     */
    public void setImageUrl(String imageUrl) {
        this.image = imageUrl;
    }

    public WidgetPadding getWidgetPadding() {
        return this.widgetPadding;
    }

    public void setWidgetPadding(WidgetPadding widgetPadding2) {
        this.widgetPadding = widgetPadding2;
    }

    @Override
    public String getType() {
        return "full_width_image";
    }

    @Override
    public int getTypeInt() {
        return 102;
    }

    public FullWidthBannerWidgetConfig(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subTitle = in.readString();
        this.image = in.readString();
        // WidgetPadding's class loader lets Parcel resolve the recorded class name when it
        // recreates the padding.
        this.widgetPadding = (WidgetPadding) in.readParcelable(WidgetPadding.class.getClassLoader());
    }
}
