package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/** The user's wizard membership as the wizard page gets it: a membership chosen and not paid yet (pending, with its plan), renewal, currency. */
public class WizardSubscriptionDetails extends BaseModel {
    @SerializedName("subscription_pending")
    public boolean subscriptionPending;
    @SerializedName("membership_pending_details")
    public WizardMembershipPendingDetails membershipPendingDetails;
    @SerializedName("currency_symbol")
    public String currencySymbol;
    public String currency;
    public boolean renewable;
    @SerializedName("cta_btn_data")
    public WizardLandingBtnApiData ctaBtnData;
}
