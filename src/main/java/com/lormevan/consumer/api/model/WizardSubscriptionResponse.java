package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.oyowizard.model.Benefit;

import java.util.List;

/** The user's wizard subscription as home hears of it: the benefits it brings, and whether home shows them in a popup. */
public class WizardSubscriptionResponse extends BaseModel {
    @SerializedName("wizard_benefits")
    public WizardBenefits wizardBenefits;
    @SerializedName("should_show_popup")
    public boolean shouldShowPopup;

    public static class WizardBenefits extends BaseModel {
        @SerializedName("wizard_benefit")
        public List<Benefit> wizardBenefit;
    }
}
