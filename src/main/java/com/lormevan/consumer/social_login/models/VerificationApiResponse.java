package com.lormevan.consumer.social_login.models;

import com.google.gson.annotations.SerializedName;

/** The reply to a link request: the account that the login is now linked to. */
public class VerificationApiResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        public long id;
        @SerializedName("name")
        public String name;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        @SerializedName("email")
        public String email;
        @SerializedName("phone")
        public String phone;
        @SerializedName("country_code")
        public String countryCode;
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("mode")
        public String mode;
    }
}
