package com.lormevan.consumer.wizardplus.model.pageConfig;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/**
 * The wizard-plus page's membership details that its analytics carry: the tier's policy, the
 * savings so far, the membership's dates and the member's base hotels.
 */
public class WizardPageConfig extends BaseModel {

    @SerializedName("policy_name")
    public String policyName;

    @SerializedName("saving_till_date")
    public String savingTillDate;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("validity")
    public String validity;

    @SerializedName("base_hotel_ids")
    public List<Integer> baseHotelIds;

    public String getPolicyName() {
        return policyName;
    }

    public String getSavingTillDate() {
        return savingTillDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getValidity() {
        return validity;
    }

    public List<Integer> getBaseHotelIds() {
        return baseHotelIds;
    }
}
