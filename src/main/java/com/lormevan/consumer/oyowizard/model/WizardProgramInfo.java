package com.lormevan.consumer.oyowizard.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.WizardMembershipPricing;
import com.lormevan.consumer.core.api.model.BaseModel;

/** The wizard programme: its title, pricing (when the server gives it), messages, promo code box, terms and tutorial. */
public class WizardProgramInfo extends BaseModel {
    private String title;
    private WizardMembershipPricing pricing;
    private WizardMessages messages;
    @SerializedName("coupon_code_info")
    private WizardCouponCodeInfo wizardCouponCodeInfo;
    @SerializedName("terms_and_conditions")
    private String termAndConditions;
    private WizardTutorial tutorial;

    public String getTitle() {
        return title;
    }

    public WizardMembershipPricing getPricing() {
        return pricing;
    }

    public WizardMessages getMessages() {
        return messages;
    }

    public WizardCouponCodeInfo getWizardCouponCodeInfo() {
        return wizardCouponCodeInfo;
    }

    public String getTermAndConditions() {
        return termAndConditions;
    }

    public WizardTutorial getTutorial() {
        return tutorial;
    }
}
