/*
 * Deserialized payload holding a timestamp, an updated flag and the per-card-type validation rules
 * listed under card_validations.
 */
package com.lormevan.consumer.payament.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardValidatorModel {
    public long ts;
    public boolean updated;

    @SerializedName("card_validations")
    public List<CardValidationData> cardValidationDataList;

}
