package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Provides the basic attributes only for a user
 */
@SuppressWarnings("CanBeFinal")
public class AnonymousUser {
    /**
     * Field names follow the snake_case JSON keys through SerializedName, so renaming the Java
     * field does not change the wire format.
     */
    @SerializedName("user_id")
    public String userId;
    @SerializedName("oyo_auth_token")
    public String oyoAuthToken;
}
