/*
 * Wraps a subject, a Feedback and device message details into the request body for submitting
 * feedback.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class FeedbackModel extends BaseModel {

    @SerializedName("subject")
    public String subject;

    /**
     * Created eagerly, so callers can set fields on it straight away; messageDetails, by contrast,
     * starts as null.
     */
    @SerializedName("feedback")
    public Feedback feedback = new Feedback();

    @SerializedName("feedback_details")
    public FeedbackMessageDetails messageDetails;
}
