/*
 * Wraps the list of upsell items read from the JSON key content_list and carries them through a
 * Parcel as a typed list. Equality and hashing follow the list, so two instances match only when
 * they hold equal items in the same order.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.home.v2.model.UpSellItem;

import java.util.List;
import java.util.Objects;

public class UpSellData implements Parcelable {

    @SerializedName("content_list")
    private List<UpSellItem> items;

    public List<UpSellItem> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpSellData upSellData = (UpSellData) o;
        // List equality compares elements in order, and two null lists count as equal.
        return Objects.equals(items, upSellData.items);
    }

    @Override
    public int hashCode() {
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UpSellData{" +
                ", items=" + items +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Android's writeTypedList writes a marker for a null list, so a null items value is read
        // back as null.
        dest.writeTypedList(this.items);
    }

    public UpSellData() {
    }

    public UpSellData(Parcel in) {
        // Rebuilds the items with UpSellItem.CREATOR; this must stay paired with writeTypedList in
        // writeToParcel.
        this.items = in.createTypedArrayList(UpSellItem.CREATOR);
    }

    public static final Parcelable.Creator<UpSellData> CREATOR = new Parcelable.Creator<UpSellData>() {
        @Override
        public UpSellData createFromParcel(Parcel source) {
            return new UpSellData(source);
        }

        @Override
        public UpSellData[] newArray(int size) {
            return new UpSellData[size];
        }
    };
}
