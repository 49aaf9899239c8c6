package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the bottom overlay sheet shows: the sheet's title, the offer's title, description and
 * image, and its call to action.
 */
public class BottomWidgetData implements Parcelable {

    @SerializedName("sheet_title")
    private String sheetTitle;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("cta")
    private ClickToActionModel cta;

    public BottomWidgetData(Parcel in) {
        sheetTitle = in.readString();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        cta = in.readParcelable(ClickToActionModel.class.getClassLoader());
    }

    public String getSheetTitle() {
        return sheetTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ClickToActionModel getCta() {
        return cta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sheetTitle);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeParcelable(cta, flags);
    }

    public static final Creator<BottomWidgetData> CREATOR = new Creator<BottomWidgetData>() {
        @Override
        public BottomWidgetData createFromParcel(Parcel in) {
            return new BottomWidgetData(in);
        }

        @Override
        public BottomWidgetData[] newArray(int size) {
            return new BottomWidgetData[size];
        }
    };
}
