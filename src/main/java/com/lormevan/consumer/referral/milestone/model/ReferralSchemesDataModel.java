package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of the referral scheme widget.
 */
public class ReferralSchemesDataModel implements Parcelable {


    public ReferralSchemesDataModel() {
    }

    protected ReferralSchemesDataModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReferralSchemesDataModel> CREATOR = new Creator<ReferralSchemesDataModel>() {
        @Override
        public ReferralSchemesDataModel createFromParcel(Parcel in) {
            return new ReferralSchemesDataModel(in);
        }

        @Override
        public ReferralSchemesDataModel[] newArray(int size) {
            return new ReferralSchemesDataModel[size];
        }
    };
}
