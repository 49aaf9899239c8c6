/*
 * Describes a titled widget over a WidgetData payload, identified to the widget framework by the
 * type string "user_shortlist" and the number 113, with two display flags for a loading state and
 * a book button. It is filled through setters rather than JSON annotations. It crosses a Parcel as
 * title, data, loading flag and book-button flag in that order, and the Parcel constructor reads
 * them back in the same sequence.
 */
package com.lormevan.consumer.saved_hotels_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

public class HotelSmallItemsConfig extends OyoWidgetConfig {

    private String title;
    private WidgetData data;
    private boolean showLoading;
    private boolean showBookButton;

    @Override
    public String getType() {
        return "user_shortlist";
    }

    @Override
    public int getTypeInt() {
        return 113;
    }

    public boolean isShowBookButton() {
        return showBookButton;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public WidgetData getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(WidgetData data) {
        this.data = data;
    }

    public void setShowBookButton(boolean showBookButton) {
        this.showBookButton = showBookButton;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeValue(this.data);
        // Booleans go as single bytes, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.showLoading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showBookButton ? (byte) 1 : (byte) 0);
    }

    public HotelSmallItemsConfig() {
    }

    public HotelSmallItemsConfig(Parcel in) {
        this.title = in.readString();
        // readValue returns whatever tagged value writeValue stored, including null, so the cast
        // expects the same WidgetData written above.
        this.data = (WidgetData) in.readValue(WidgetData.class.getClassLoader());
        this.showLoading = in.readByte() != 0;
        this.showBookButton = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HotelSmallItemsConfig> CREATOR =
            new Parcelable.Creator<HotelSmallItemsConfig>() {
                @Override
                public HotelSmallItemsConfig createFromParcel(Parcel source) {
                    return new HotelSmallItemsConfig(source);
                }

                @Override
                public HotelSmallItemsConfig[] newArray(int size) {
                    return new HotelSmallItemsConfig[size];
                }
            };
}
