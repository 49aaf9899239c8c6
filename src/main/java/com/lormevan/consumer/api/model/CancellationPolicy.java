package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/**
 * One cancellation rule of a stay. Type 0 is a line (label and verdict, each with an optional
 * explanation); any other type is a list of bullet points. color: 0 allowed, 1 neutral, 2 not
 * allowed.
 */
public class CancellationPolicy extends BaseModel {
    public int type;
    public int color;
    public String label;

    @SerializedName("label_explanation")
    public String labelExplanation;

    public String verdict;

    @SerializedName("verdict_explanation")
    public String verdictExplanation;

    @SerializedName("bullet_points")
    public List<String> bulletPoints;

    public int getType() {
        return type;
    }
}
