/*
 * Heading widget variant that keeps the parent's title, subtitle, padding and parcel layout, and
 * changes only its type key and type code.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HeadingWithCtaWidgetConfig extends HeadingWidgetConfig {
    /**
     * Its own CREATOR makes unparcelling produce this subclass rather than HeadingWidgetConfig.
     */
    public static final Parcelable.Creator<HeadingWithCtaWidgetConfig> CREATOR = new Parcelable.Creator<HeadingWithCtaWidgetConfig>() {
        @Override
        public HeadingWithCtaWidgetConfig createFromParcel(Parcel source) {
            return new HeadingWithCtaWidgetConfig(source);
        }

        @Override
        public HeadingWithCtaWidgetConfig[] newArray(int size) {
            return new HeadingWithCtaWidgetConfig[size];
        }
    };

    @Override
    public String getType() {
        return "heading_with_cta_widget";
    }

    @Override
    public int getTypeInt() {
        return 112;
    }

    /**
     * Reads exactly what the parent wrote, because this class adds no fields.
     */
    public HeadingWithCtaWidgetConfig(Parcel in) {
        super(in);
    }

    public HeadingWithCtaWidgetConfig() {
    }
}
