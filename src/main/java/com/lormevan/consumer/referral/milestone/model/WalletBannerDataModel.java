package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of the referral wallet header widget.
 */
public class WalletBannerDataModel implements Parcelable {


    public WalletBannerDataModel() {
    }

    protected WalletBannerDataModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WalletBannerDataModel> CREATOR = new Creator<WalletBannerDataModel>() {
        @Override
        public WalletBannerDataModel createFromParcel(Parcel in) {
            return new WalletBannerDataModel(in);
        }

        @Override
        public WalletBannerDataModel[] newArray(int size) {
            return new WalletBannerDataModel[size];
        }
    };
}
