package com.lormevan.consumer.referral.inviteearndesign2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The rewards tab: its title, the link of the rewards page, and the category and contest that it
 * opens on (taken from the link when the server leaves them out).
 */
public final class RewardInviteEarnTabConfig extends InviteEarnTabConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private Data data;
    @SerializedName("rewards_category_id")
    private String rewardsCategoryId;
    @SerializedName("contest_id")
    private String contestId;

    public RewardInviteEarnTabConfig() {
        super(InviteEarnTabConfigType.REWARD, null);
    }

    @Override
    public String getType() {
        return InviteEarnTabConfigType.REWARD;
    }

    public String getTitle() {
        return title;
    }

    public Data getData() {
        return data;
    }

    public String getRewardsCategoryId() {
        return rewardsCategoryId;
    }

    public void setRewardsCategoryId(String rewardsCategoryId) {
        this.rewardsCategoryId = rewardsCategoryId;
    }

    public String getContestId() {
        return contestId;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public static final class Data {
        @SerializedName("deeplink")
        private String deeplink;

        public String getDeeplink() {
            return deeplink;
        }
    }

    public static final Parcelable.Creator<RewardInviteEarnTabConfig> CREATOR = new Parcelable.Creator<RewardInviteEarnTabConfig>() {
        @Override
        public RewardInviteEarnTabConfig createFromParcel(Parcel parcel) {
            RewardInviteEarnTabConfig config = new RewardInviteEarnTabConfig();
            config.title = parcel.readString();
            String deeplink = parcel.readString();
            if (deeplink != null) {
                config.data = new Data();
                config.data.deeplink = deeplink;
            }
            config.rewardsCategoryId = parcel.readString();
            config.contestId = parcel.readString();
            return config;
        }

        @Override
        public RewardInviteEarnTabConfig[] newArray(int size) {
            return new RewardInviteEarnTabConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(data == null ? null : data.deeplink);
        parcel.writeString(rewardsCategoryId);
        parcel.writeString(contestId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
