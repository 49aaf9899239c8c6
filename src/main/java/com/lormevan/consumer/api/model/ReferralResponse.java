/*
 * Gson model for the referral reply: a code and a link, the flag under key ipbc, and nested
 * ReferralData under data.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.booking.model.BaseReferModel;

import com.google.gson.annotations.SerializedName;

public class ReferralResponse extends BaseReferModel {

    public String code;

    public String link;

    @SerializedName("ipbc")
    public boolean invitePhoneBookContacts;

    @SerializedName("data")
    public ReferralData referralData;

}
