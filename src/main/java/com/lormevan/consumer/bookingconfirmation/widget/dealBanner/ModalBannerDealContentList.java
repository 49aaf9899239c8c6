/*
 * Holds the list of deal items shown in the banner, read from JSON under the key content_list and
 * passed between Android components as a Parcelable. writeToParcel writes the list size, then for
 * each item either a 0 marker for null or a 1 marker followed by the item's own parcel data.
 * ParcelCreator reads that same layout back in the same order. Equality and hash code depend only
 * on the list.
 */
package com.lormevan.consumer.bookingconfirmation.widget.dealBanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineDataConfig;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ModalBannerDealContentList implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Creator<ModalBannerDealContentList> CREATOR = new ParcelCreator();
    public static final int STABILITY = 8;
    @SerializedName("content_list")
    public final List<TitleSubtitleImageInlineDataConfig> dealContentList;

    public static final class ParcelCreator implements Creator<ModalBannerDealContentList> {
        @Override // android.os.Parcelable.Creator
        public final ModalBannerDealContentList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Reads exactly the count written first. For a saved list of three items whose second
            // item is null, the markers read are 1, 0, 1, and the middle slot gets null.
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readInt() == 0 ? null : TitleSubtitleImageInlineDataConfig.CREATOR.createFromParcel(parcel));
            }
            return new ModalBannerDealContentList(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final ModalBannerDealContentList[] newArray(int i) {
            return new ModalBannerDealContentList[i];
        }
    }

    public ModalBannerDealContentList(List<TitleSubtitleImageInlineDataConfig> list) {
        // Throws if the list itself is null; individual elements may still be null.
        Intrinsics.checkNotNullParameter(list, "dealContentList");
        this.dealContentList = list;
    }

    public final List<TitleSubtitleImageInlineDataConfig> getDealContentList() {
        return this.dealContentList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModalBannerDealContentList)) {
            return false;
        }
        return Intrinsics.areEqual(this.dealContentList, ((ModalBannerDealContentList) obj).dealContentList);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.dealContentList.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ModalBannerDealContentList(dealContentList=" + this.dealContentList + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<TitleSubtitleImageInlineDataConfig> list = this.dealContentList;
        // The size goes first so the reader can presize its list and knows when to stop.
        parcel.writeInt(list.size());
        for (TitleSubtitleImageInlineDataConfig titleSubtitleImageInlineDataConfig : list) {
            if (titleSubtitleImageInlineDataConfig == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The flags argument is passed unchanged to each item.
                titleSubtitleImageInlineDataConfig.writeToParcel(parcel, i);
            }
        }
    }
}
