package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.referral.milestone.model.WalletBannerDataModel;

public class ReferralHeaderWalletConfig extends BaseReferralWidgetConfig {

    /**
     * Has no SerializedName, so Gson looks this up by the field name under its active naming
     * policy.
     */
    private WalletBannerDataModel data;

    public ReferralHeaderWalletConfig() {
    }

    public WalletBannerDataModel getData() {
        return data;
    }

    public void setData(WalletBannerDataModel data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "referral_wallet";
    }

    @Override
    public int getTypeInt() {
        return 143;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    /**
     * The base fields have to be consumed first through super(in); only then is the next parcel
     * entry the wallet payload.
     */
    public ReferralHeaderWalletConfig(Parcel in) {
        super(in);
        data = in.readParcelable(WalletBannerDataModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralHeaderWalletConfig> CREATOR =
            new Parcelable.Creator<ReferralHeaderWalletConfig>() {
                @Override
                public ReferralHeaderWalletConfig createFromParcel(Parcel source) {
                    return new ReferralHeaderWalletConfig(source);
                }

                @Override
                public ReferralHeaderWalletConfig[] newArray(int size) {
                    return new ReferralHeaderWalletConfig[size];
                }
            };
}
