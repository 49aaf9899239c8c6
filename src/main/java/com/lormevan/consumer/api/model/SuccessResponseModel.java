package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A request's plain answer: whether it succeeded and the server's message.
 */
public class SuccessResponseModel {
    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String message;
}
