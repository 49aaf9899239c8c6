package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * An action offered with a guided-search message of the hotel list.
 */
public class GuidedSearchItemCta extends BaseModel implements Parcelable {
    public GuidedSearchItemCta() {
    }

    protected GuidedSearchItemCta(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuidedSearchItemCta> CREATOR = new Creator<GuidedSearchItemCta>() {
        @Override
        public GuidedSearchItemCta createFromParcel(Parcel in) {
            return new GuidedSearchItemCta(in);
        }

        @Override
        public GuidedSearchItemCta[] newArray(int size) {
            return new GuidedSearchItemCta[size];
        }
    };
}
