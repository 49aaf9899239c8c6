package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A counting rule of the calendar config: applies when all its conditions hold, counts by its calculator (e.g. "range_1+range_2"). */
public class CalculationRules extends BaseModel {

    @SerializedName("conditions")
    private List<String> conditions;

    @SerializedName("calculator")
    private String calculator;

    public List<String> getConditions() {
        return conditions;
    }

    public String getCalculator() {
        return calculator;
    }
}
