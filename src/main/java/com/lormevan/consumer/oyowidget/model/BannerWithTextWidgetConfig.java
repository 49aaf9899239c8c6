/*
 * Widget config holding a banner image URL and a title, read from JSON and passed between
 * components as a Parcelable. writeToParcel writes the superclass fields, then the image URL, then
 * the title. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import com.google.gson.annotations.SerializedName;

public class BannerWithTextWidgetConfig extends OyoWidgetConfig {
    /**
     * Parcel uses this static CREATOR to rebuild instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<BannerWithTextWidgetConfig> CREATOR = new Parcelable.Creator<BannerWithTextWidgetConfig>() {
        @Override
        public BannerWithTextWidgetConfig createFromParcel(Parcel source) {
            return new BannerWithTextWidgetConfig(source);
        }

        @Override
        public BannerWithTextWidgetConfig[] newArray(int size) {
            return new BannerWithTextWidgetConfig[size];
        }
    };
    /**
     * The JSON key image fills imageUrl; title is read under its own field name.
     */
    @SerializedName("image")
    private String imageUrl;
    private String title;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass data goes first, matching the super(in) call that begins the Parcel
        // constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The text accessors read and write the title field.
     */
    public String getText() {
        return this.title;
    }

    public void setText(String str) {
        this.title = str;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    @Override
    public String getType() {
        return "image_with_text";
    }

    @Override
    public int getTypeInt() {
        return 105;
    }

    public BannerWithTextWidgetConfig(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
        this.title = in.readString();
    }
}
