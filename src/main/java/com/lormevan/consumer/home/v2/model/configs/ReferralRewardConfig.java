package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/**
 * The referral rewards section: its title and rewards (ReferralRewardMapper makes its cards).
 */
public class ReferralRewardConfig {

    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private ReferralRewardsList data;

    public String getTitle() {
        return title;
    }

    public ReferralRewardsList getData() {
        return data;
    }
}
