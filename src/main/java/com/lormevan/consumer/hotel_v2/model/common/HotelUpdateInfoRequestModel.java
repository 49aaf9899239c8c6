/*
 * Model extending BaseModel that holds one request type string, fixed at construction and written
 * by Gson under the request_type key.
 */
package com.lormevan.consumer.hotel_v2.model.common;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class HotelUpdateInfoRequestModel extends BaseModel {
    public static final int $stable = 0;
    @SerializedName(value = "request_type")
    private final String requestType;

    public HotelUpdateInfoRequestModel(String requestType) {
        this.requestType = requestType;
    }

    public final String getRequestType() {
        return this.requestType;
    }
}
