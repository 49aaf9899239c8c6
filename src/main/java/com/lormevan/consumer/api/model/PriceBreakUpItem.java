package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One line of a pay-later price breakup.
 */
public class PriceBreakUpItem extends BaseModel implements Parcelable {
    public PriceBreakUpItem() {
    }

    protected PriceBreakUpItem(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PriceBreakUpItem> CREATOR = new Creator<PriceBreakUpItem>() {
        @Override
        public PriceBreakUpItem createFromParcel(Parcel in) {
            return new PriceBreakUpItem(in);
        }

        @Override
        public PriceBreakUpItem[] newArray(int size) {
            return new PriceBreakUpItem[size];
        }
    };
}
