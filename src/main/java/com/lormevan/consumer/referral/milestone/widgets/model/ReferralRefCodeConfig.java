/*
 * Config for the referral-code widget, which adds a ReferralCodeWidgetConfig payload to the base
 * referral fields under the type "ref_code". The payload goes into the parcel after the base
 * fields. The Parcel constructor, which CREATOR calls, reads it back after super(in), keeping both
 * sides aligned.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.inviteandearn.ReferralCodeWidgetConfig;

public class ReferralRefCodeConfig extends BaseReferralWidgetConfig {

    /**
     * Set from JSON under the Gson naming policy's key for "data", through setData, or from a
     * parcel.
     */
    private ReferralCodeWidgetConfig data;

    public ReferralCodeWidgetConfig getData() {
        return data;
    }

    public void setData(ReferralCodeWidgetConfig data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "ref_code";
    }

    @Override
    public int getTypeInt() {
        return 145;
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

    public ReferralRefCodeConfig(Parcel in) {
        super(in);
        // readParcelable uses the payload class's loader to rebuild it, and it returns null when
        // writeToParcel was given a null payload.
        data = in.readParcelable(ReferralCodeWidgetConfig.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralRefCodeConfig> CREATOR =
            new Parcelable.Creator<ReferralRefCodeConfig>() {
                @Override
                public ReferralRefCodeConfig createFromParcel(Parcel source) {
                    return new ReferralRefCodeConfig(source);
                }

                @Override
                public ReferralRefCodeConfig[] newArray(int size) {
                    return new ReferralRefCodeConfig[size];
                }
            };
}
