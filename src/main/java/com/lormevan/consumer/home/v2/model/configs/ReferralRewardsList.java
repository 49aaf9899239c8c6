package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The rewards of the referral reward config.
 */
public class ReferralRewardsList {

    @SerializedName("content_list")
    private List<RewardInfo> contentList;

    public List<RewardInfo> getContentList() {
        return contentList;
    }
}
