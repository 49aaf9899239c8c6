/*
 * Carries one booking's feedback for JSON: the booking id, a "suggest_oyo" score, a comment, issue
 * ids and a share-permission flag.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class Feedback extends BaseModel {
    @SerializedName("booking_id")
    public int id;

    @SerializedName("suggest_oyo")
    public int rating;

    public String comment;

    public Integer[] issues;

    /**
     * A boxed Boolean, so it can stay null and thus be told apart from an explicit false.
     */
    @SerializedName("can_be_shared")
    public Boolean ratingCanBeShared;
}
