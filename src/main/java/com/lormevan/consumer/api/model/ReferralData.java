/*
 * Gson-only holder for the invite messages and the invite-and-earn page text inside a referral
 * reply; it is not Parcelable.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class ReferralData extends BaseModel {

    @SerializedName("invite_messages")
    public ReferralMessages inviteMessages;

    @SerializedName("invite_and_earn_page")
    public String inviteEarnPageMsg;
}
