/*
 * Config for a header-image referral widget, made of the base referral fields plus a
 * FullImageDataModel payload. It is identified by the type string "header_image" and a fixed
 * integer. writeToParcel appends the payload after the base fields, and the single-argument Parcel
 * constructor, used by CREATOR, reads it back from the same position.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.referral.milestone.model.FullImageDataModel;

public class ReferralHeaderImageConfig extends BaseReferralWidgetConfig {

    /**
     * Has no SerializedName, so its JSON key is the field name under whatever Gson naming policy
     * is in use.
     */
    private FullImageDataModel data;

    public ReferralHeaderImageConfig() {
    }

    public FullImageDataModel getData() {
        return data;
    }

    public void setData(FullImageDataModel data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "header_image";
    }

    @Override
    public int getTypeInt() {
        return 142;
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
     * Reads only the base fields from the parcel and takes the payload from the caller, so a
     * payload entry that follows the base fields stays unread.
     */
    public ReferralHeaderImageConfig(Parcel in, FullImageDataModel data) {
        super(in);
        this.data = data;
    }

    public ReferralHeaderImageConfig(Parcel in) {
        super(in);
        data = in.readParcelable(FullImageDataModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralHeaderImageConfig> CREATOR =
            new Parcelable.Creator<ReferralHeaderImageConfig>() {
                @Override
                public ReferralHeaderImageConfig createFromParcel(Parcel source) {
                    return new ReferralHeaderImageConfig(source);
                }

                @Override
                public ReferralHeaderImageConfig[] newArray(int size) {
                    return new ReferralHeaderImageConfig[size];
                }
            };

}
