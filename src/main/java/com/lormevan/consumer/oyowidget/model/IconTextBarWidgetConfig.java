/*
 * Widget config for a bar with an icon code, an image URL and a title, read from JSON and passed
 * as a Parcelable. The parcel holds the superclass fields, the title and the image URL, then the
 * icon code as an int, and the Parcel constructor reads them back in that order.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import com.google.gson.annotations.SerializedName;

public class IconTextBarWidgetConfig extends OyoWidgetConfig {
    public static final Parcelable.Creator<IconTextBarWidgetConfig> CREATOR = new Parcelable.Creator<IconTextBarWidgetConfig>() {
        @Override
        public IconTextBarWidgetConfig createFromParcel(Parcel source) {
            return new IconTextBarWidgetConfig(source);
        }

        @Override
        public IconTextBarWidgetConfig[] newArray(int size) {
            return new IconTextBarWidgetConfig[size];
        }
    };
    /**
     * The JSON key icon supplies an integer code, and image supplies the URL.
     */
    @SerializedName("icon")
    private int iconCode;
    @SerializedName("image")
    private String imageUrl;
    private String title;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
        // Written as an int last, so the reader must call readInt at the same position.
        parcel.writeInt(this.iconCode);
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

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl2) {
        this.imageUrl = imageUrl2;
    }

    /**
     * Returns the raw code, which is 0 when nothing has set it.
     */
    public int getIconCode() {
        return this.iconCode;
    }

    public void setIconCode(int iconCode2) {
        this.iconCode = iconCode2;
    }

    @Override
    public String getType() {
        return "icon_text_bar";
    }

    @Override
    public int getTypeInt() {
        return 107;
    }

    public IconTextBarWidgetConfig(Parcel in) {
        super(in);
        this.title = in.readString();
        this.imageUrl = in.readString();
        // Read last, after the two strings, mirroring writeToParcel.
        this.iconCode = in.readInt();
    }
}
