package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The wallet-link part of a payment method, carried through Parcels with it. */
public class WalletLinkData extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<WalletLinkData> CREATOR = new Parcelable.Creator<WalletLinkData>() {
        @Override
        public WalletLinkData createFromParcel(Parcel source) {
            return new WalletLinkData();
        }

        @Override
        public WalletLinkData[] newArray(int size) {
            return new WalletLinkData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
