/*
 * Models an up-sell entry made of a call-to-action, a title, a description and an image
 * call-to-action, with Gson filling imageData from the "image" key. It is a Parcelable: nested
 * models are written with writeParcelable and read back with their own class loaders, and CREATOR
 * rebuilds instances through the Parcel constructor. equals and hashCode use the same four fields,
 * so equal items hash alike.
 */
package com.lormevan.consumer.home.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;

public class UpSellItem extends BaseModel implements Parcelable {

    private ClickToActionModel cta;
    private String description;
    @SerializedName("image")
    private ImageClickToActionModel imageData;
    private String title;

    /**
     * Reads cta, title, description, then imageData, which is the order writeToParcel writes and
     * not the field declaration order; both sides must change together.
     */
    public UpSellItem(Parcel in) {
        // Passing the nested class's loader lets the Parcel resolve that type when unparceling.
        cta = in.readParcelable(ClickToActionModel.class.getClassLoader());
        title = in.readString();
        description = in.readString();
        imageData = in.readParcelable(ImageClickToActionModel.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UpSellItem that = (UpSellItem) o;

        if (cta != null ? !cta.equals(that.cta) : that.cta != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        return imageData != null ? imageData.equals(that.imageData) : that.imageData == null;

    }

    /**
     * The hash order (cta, title, description, imageData) differs from the comparison order in
     * equals, but both use the same fields, so equal items still hash alike.
     */
    @Override
    public int hashCode() {
        int result = cta != null ? cta.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (imageData != null ? imageData.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on so nested parcelables are written under the same flags.
        parcel.writeParcelable(cta, i);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeParcelable(imageData, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpSellItem> CREATOR = new Creator<UpSellItem>() {
        @Override
        public UpSellItem createFromParcel(Parcel in) {
            return new UpSellItem(in);
        }

        @Override
        public UpSellItem[] newArray(int size) {
            return new UpSellItem[size];
        }
    };

    public ClickToActionModel getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public ImageClickToActionModel getImageData() {
        return imageData;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "UpSellItem{" +
            "cta=" + cta +
            ", description='" + description + '\'' +
            ", imageData=" + imageData +
            ", title=" + title +
            '}';
    }
}
