/*
 * Config for the referral-scheme widget, which carries a ReferralSchemesDataModel payload beside
 * the base referral fields under the type "scheme_data". writeToParcel appends the payload after
 * super.writeToParcel. The Parcel constructor reads the base fields through super(in) and then the
 * payload, the same order CREATOR relies on.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.referral.milestone.model.ReferralSchemesDataModel;

public class ReferralSchemeWidgetConfig extends BaseReferralWidgetConfig {

    /**
     * No SerializedName, so Gson matches it by field name under its naming policy; setData can
     * also replace it.
     */
    private ReferralSchemesDataModel data;

    public ReferralSchemesDataModel getData() {
        return data;
    }

    public void setData(ReferralSchemesDataModel data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "scheme_data";
    }

    @Override
    public int getTypeInt() {
        return 146;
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

    public ReferralSchemeWidgetConfig(Parcel in) {
        super(in);
        // Must stay after super(in) because the payload was written after all base fields.
        data = in.readParcelable(ReferralSchemesDataModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralSchemeWidgetConfig> CREATOR =
            new Parcelable.Creator<ReferralSchemeWidgetConfig>() {
                @Override
                public ReferralSchemeWidgetConfig createFromParcel(Parcel source) {
                    return new ReferralSchemeWidgetConfig(source);
                }

                @Override
                public ReferralSchemeWidgetConfig[] newArray(int size) {
                    return new ReferralSchemeWidgetConfig[size];
                }
            };
}
