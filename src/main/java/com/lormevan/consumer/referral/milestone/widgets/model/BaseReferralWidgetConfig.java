/*
 * Abstract base for referral widget configs that adds a heading, a deep link and a ga_extra_data
 * string on top of OyoWidgetConfig. Gson fills these fields from the SerializedName keys, or they
 * are restored from a Parcel. Each subclass in this package calls super.writeToParcel before
 * appending its own payload, and calls super(in) before reading it. The parcel therefore holds the
 * parent's fields, then heading, deep link and extra string, then the subclass payload.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralHeadingData;

public abstract class BaseReferralWidgetConfig extends OyoWidgetConfig {

    @SerializedName("header")
    private ReferralHeadingData referralHeadingData;

    @SerializedName("deeplink")
    private String deepLink;

    @SerializedName("ga_extra_data")
    private String gaExtraData;

    public BaseReferralWidgetConfig() {
    }

    public String getGaExtraData() {
        return gaExtraData;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public ReferralHeadingData getHeadingData() {
        return referralHeadingData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first because the Parcel constructor reads them through
        // super(in) before reading these three in this order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(referralHeadingData, flags);
        dest.writeString(deepLink);
        dest.writeString(gaExtraData);
    }

    public BaseReferralWidgetConfig(Parcel in) {
        super(in);
        referralHeadingData = in.readParcelable(ReferralHeadingData.class.getClassLoader());
        deepLink = in.readString();
        gaExtraData = in.readString();
    }

    /**
     * The heading is the only field here with a setter; the deep link and the extra string change
     * only through JSON or a parcel.
     */
    public void setReferralHeadingData(ReferralHeadingData referralHeadingData) {
        this.referralHeadingData = referralHeadingData;
    }
}
