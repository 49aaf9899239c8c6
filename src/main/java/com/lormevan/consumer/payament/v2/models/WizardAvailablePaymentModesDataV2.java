/*
 * Describes a payment mode that also carries a country code, a payable amount and a source, which
 * Gson reads and writes under snake_case keys. The mode name it reports is always "wizard".
 */
package com.lormevan.consumer.payament.v2.models;

import com.lormevan.consumer.payament.model.OrderAvailablePaymentModesData;

import com.google.gson.annotations.SerializedName;

public class WizardAvailablePaymentModesDataV2 extends OrderAvailablePaymentModesData {
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("payable_amount")
    private double payableAmount;
    @SerializedName("source")
    private String source;

    public WizardAvailablePaymentModesDataV2(int id, int modeType, String modeName, String countryCode2, String source2, double payableAmount2, boolean isPrimary) {
        // The fourth argument to the parent is fixed to true for every instance; the parent class
        // decides what that flag means.
        super(id, modeType, modeName, true, isPrimary);
        this.countryCode = countryCode2;
        this.source = source2;
        this.payableAmount = payableAmount2;
    }

    @Override
    public String getMode() {
        return "wizard";
    }
}
