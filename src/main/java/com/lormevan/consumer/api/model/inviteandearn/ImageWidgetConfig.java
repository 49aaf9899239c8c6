/*
 * Image widget settings: a link and an aspect ratio kept as a string. Gson fills them from JSON,
 * using the aspect_ratio key for the ratio, and the class is Parcelable so it can pass between
 * Android components through CREATOR.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageWidgetConfig extends WidgetConfig implements Parcelable {
    private String link;

    @SerializedName("aspect_ratio")
    private String aspectRatio;

    /**
     * Writes link and then aspectRatio; the private Parcel constructor reads them back in that
     * order, so the two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
        dest.writeString(aspectRatio);
    }

    public ImageWidgetConfig() {
    }

    private ImageWidgetConfig(Parcel in) {
        this.link = in.readString();
        this.aspectRatio = in.readString();
    }

    /**
     * Android reads this static field to rebuild instances; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<ImageWidgetConfig> CREATOR = new Creator<ImageWidgetConfig>() {
        @Override
        public ImageWidgetConfig createFromParcel(Parcel in) {
            return new ImageWidgetConfig(in);
        }

        @Override
        public ImageWidgetConfig[] newArray(int size) {
            return new ImageWidgetConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public String getLink() {
        return link;
    }
}
