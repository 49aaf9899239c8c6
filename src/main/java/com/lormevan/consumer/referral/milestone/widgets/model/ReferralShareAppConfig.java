/*
 * Config for the share-app referral widget, which adds a ReferralShareAppData payload to the base
 * referral fields under "share_app_action". It has a no-argument constructor for Gson and a Parcel
 * constructor for CREATOR. The Parcel constructor reads the base fields and then the payload,
 * matching the order writeToParcel used.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.referral.milestone.model.ReferralShareAppData;

public class ReferralShareAppConfig extends BaseReferralWidgetConfig {

    /**
     * Filled from JSON by field name under Gson's naming policy, by setData, or from a parcel.
     */
    private ReferralShareAppData data;

    public ReferralShareAppConfig() {
    }

    public ReferralShareAppData getData() {
        return data;
    }

    public void setData(ReferralShareAppData data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "share_app_action";
    }

    @Override
    public int getTypeInt() {
        return 144;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last; the Parcel constructor reads it last, after super(in) has consumed
        // everything the parent and base class wrote.
        dest.writeParcelable(data, flags);
    }

    public ReferralShareAppConfig(Parcel in) {
        super(in);
        data = in.readParcelable(ReferralShareAppData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralShareAppConfig> CREATOR =
            new Parcelable.Creator<ReferralShareAppConfig>() {
                @Override
                public ReferralShareAppConfig createFromParcel(Parcel source) {
                    return new ReferralShareAppConfig(source);
                }

                @Override
                public ReferralShareAppConfig[] newArray(int size) {
                    return new ReferralShareAppConfig[size];
                }
            };
}
