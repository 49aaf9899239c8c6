package com.lormevan.consumer.referral.inviteearndesign2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The invite tab ("phonebook"): its title; the code and the share texts come with the
 * invite-and-earn page.
 */
public final class ReferralInviteEarnTabConfig extends InviteEarnTabConfig {
    @SerializedName("title")
    private String title;

    public ReferralInviteEarnTabConfig() {
        super(InviteEarnTabConfigType.REFERRAL, null);
    }

    @Override
    public String getType() {
        return InviteEarnTabConfigType.REFERRAL;
    }

    public String getTitle() {
        return title;
    }

    public static final Parcelable.Creator<ReferralInviteEarnTabConfig> CREATOR = new Parcelable.Creator<ReferralInviteEarnTabConfig>() {
        @Override
        public ReferralInviteEarnTabConfig createFromParcel(Parcel parcel) {
            ReferralInviteEarnTabConfig config = new ReferralInviteEarnTabConfig();
            config.title = parcel.readString();
            return config;
        }

        @Override
        public ReferralInviteEarnTabConfig[] newArray(int size) {
            return new ReferralInviteEarnTabConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
