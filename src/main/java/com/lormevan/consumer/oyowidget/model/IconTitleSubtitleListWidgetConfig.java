/*
 * Carries a titled list of icon rows as a widget config. The base OyoWidgetConfig state comes
 * first, then the title, subtitle and row list, both when written to a Parcel and when read back
 * through CREATOR. The row list is filled from the JSON key "data", and each row is flattened by
 * IconTitleSubtitleViewConfig's own Parcel code.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IconTitleSubtitleListWidgetConfig extends OyoWidgetConfig {
    private String title;
    private String subTitle;
    @SerializedName("data")
    private List<IconTitleSubtitleViewConfig> iconTitleSubtitleViewConfigList;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side puts
     * strings into the wrong fields. A list written as null comes back as null from
     * createTypedArrayList.
     */
    public IconTitleSubtitleListWidgetConfig(Parcel src) {
        super(src);
        title = src.readString();
        subTitle = src.readString();
        iconTitleSubtitleViewConfigList = src.createTypedArrayList(IconTitleSubtitleViewConfig.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeTypedList(iconTitleSubtitleViewConfigList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getType() {
        return "icon_title_subtitle_list";
    }

    @Override
    public int getTypeInt() {
        // A fixed integer paired with the type string above; nothing here derives it.
        return 106;
    }

    public static final Creator<IconTitleSubtitleListWidgetConfig> CREATOR = new Creator<IconTitleSubtitleListWidgetConfig>() {
        @Override
        public IconTitleSubtitleListWidgetConfig createFromParcel(Parcel in) {
            return new IconTitleSubtitleListWidgetConfig(in);
        }

        @Override
        public IconTitleSubtitleListWidgetConfig[] newArray(int size) {
            return new IconTitleSubtitleListWidgetConfig[size];
        }
    };

    /**
     * Returns the live list, not a copy, so a caller that edits it changes this config.
     */
    public List<IconTitleSubtitleViewConfig> getIconTitleSubtitleViewConfigList() {
        return iconTitleSubtitleViewConfigList;
    }

    public void setIconTitleSubtitleViewConfigList(List<IconTitleSubtitleViewConfig>
                                                           iconTitleSubtitleViewConfigList) {
        this.iconTitleSubtitleViewConfigList = iconTitleSubtitleViewConfigList;
    }


    public String getSubtitle() {
        return subTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subTitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }
}
