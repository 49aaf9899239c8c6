package com.lormevan.consumer.oyowizard.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/** Whether the wizard page offers a promo code box. */
public class WizardCouponCodeInfo extends BaseModel {
    @SerializedName("show_promo_code")
    private boolean showPromoCode;

    public boolean showPromoCode() {
        return showPromoCode;
    }
}
