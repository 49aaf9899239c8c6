package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/**
 * A deal of the home page: its title, description and image, and the deal's metadata (cities,
 * tags, coupon, terms) that the deal search reads. selectedAction and cachedThumbImage are kept on
 * the device only (not sent, not parcelled).
 */
public class HomePageItem extends BaseModel implements Parcelable {
    public int id;
    public String title;
    public String description;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("meta_data")
    public DealsMetaData metaData;

    /** The type of the deal action that the user chose, e.g. "married". */
    public transient String selectedAction;

    /** A thumbnail already on the device, shown while imageUrl loads. */
    public transient CachedImage cachedThumbImage;

    public HomePageItem() {
    }

    public HomePageItem(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        metaData = in.readParcelable(DealsMetaData.class.getClassLoader());
    }

    /** The title of the deal, else the title of its metadata. */
    public String getTitle() {
        return TextUtils.isEmpty(title) && metaData != null ? metaData.title : title;
    }

    public String getSubTitle() {
        return metaData != null ? metaData.subTitle : null;
    }

    public List<Integer> getCityIds() {
        return metaData != null ? metaData.cityIdList : null;
    }

    /** The deal lists the localities of its city rather than the city itself (show_locality 1). */
    public boolean isShowByLocality() {
        return metaData != null && metaData.showLocality == 1;
    }

    public boolean isTncUrlEmpty() {
        return metaData == null || TextUtils.isEmpty(metaData.tncUrl);
    }

    /** A deal for couples (sub_type "couple"), which asks whether they are married. */
    public boolean isCoupleDeal() {
        return metaData != null && "couple".equalsIgnoreCase(metaData.subType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeParcelable(metaData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomePageItem> CREATOR = new Creator<HomePageItem>() {
        @Override
        public HomePageItem createFromParcel(Parcel in) {
            return new HomePageItem(in);
        }

        @Override
        public HomePageItem[] newArray(int size) {
            return new HomePageItem[size];
        }
    };

    /** A locally cached thumbnail: its URL and size in pixels. */
    public static class CachedImage {
        public String thumbUrl;
        public int width;
        public int height;
    }
}
