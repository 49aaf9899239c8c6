/*
 * Parses a server error body by handing the JSON to JsonUtils, which exposes the "error" object as
 * serverErrorModel.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.JsonUtils;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse extends BaseModel {

    @SerializedName("error")
    public ServerErrorModel serverErrorModel;

    /**
     * What happens on malformed or null JSON depends on JsonUtils.fromJsonString.
     */
    public static ErrorResponse newInstance(String json) {
        return JsonUtils.fromJsonString(json, ErrorResponse.class);
    }

}
