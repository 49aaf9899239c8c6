package com.lormevan.consumer.oyowizard.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.WizardSubscriptionDetails;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/** The wizard page: the programme, the plans, the user's membership and the partner hotels. */
public class WizardDetailPageResponse extends BaseModel {
    @SerializedName("wizard_program_info")
    private WizardProgramInfo wizardProgramInfo;
    private List<Plan> plans;
    @SerializedName("wizard_subscription_details")
    private WizardSubscriptionDetails wizardSubscriptionDetails;
    @SerializedName("partner_hotels")
    private HotelListResponse partnerHotelList;

    public WizardProgramInfo getWizardProgramInfo() {
        return wizardProgramInfo;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public WizardSubscriptionDetails getWizardSubscriptionDetails() {
        return wizardSubscriptionDetails;
    }

    public HotelListResponse getPartnerHotelList() {
        return partnerHotelList;
    }
}
