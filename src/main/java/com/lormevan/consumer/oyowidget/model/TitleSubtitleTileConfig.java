/*
 * Holds a title, subtitle and action URL for one tile and moves them through a Parcel as three
 * strings in a fixed order. CREATOR rebuilds tiles from that Parcel data.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleSubtitleTileConfig implements Parcelable {
    private String title;
    private String subTitle;
    private String actionUrl;

    /**
     * Must read the title, the subtitle and then the action URL, the order writeToParcel writes
     * them. Swapping two reads would silently exchange those values.
     */
    public TitleSubtitleTileConfig(Parcel source) {
        title = source.readString();
        subTitle = source.readString();
        actionUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(actionUrl);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subTitle;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setSubtitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Android requires this public static CREATOR field on a Parcelable class; without it, the
     * tile cannot be unparceled.
     */
    public static final Creator<TitleSubtitleTileConfig> CREATOR = new Creator<TitleSubtitleTileConfig>() {
        @Override
        public TitleSubtitleTileConfig createFromParcel(Parcel in) {
            return new TitleSubtitleTileConfig(in);
        }

        @Override
        public TitleSubtitleTileConfig[] newArray(int size) {
            return new TitleSubtitleTileConfig[size];
        }
    };
}
