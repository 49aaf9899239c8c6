package com.lormevan.consumer.core.auth.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.MWebUrlData;

import java.util.List;

/** The login screen's configuration from the version info: its sign-in options, in order. */
public class LoginOptionModel {

    private List<LoginOption> loginOptions;

    @SerializedName("client_platform")
    private String clientPlatform;

    @SerializedName("config_ids")
    private ConfigIds configIds;

    @SerializedName("mweb_url_data")
    private MWebUrlData mWebUrlData;

    @SerializedName("is_dancenter")
    private Boolean isDancenter;

    public List<LoginOption> getLoginOptions() {
        return loginOptions;
    }

    public String getClientPlatform() {
        return clientPlatform;
    }

    public ConfigIds getConfigIds() {
        return configIds;
    }

    public MWebUrlData getMWebUrlData() {
        return mWebUrlData;
    }

    public Boolean isDancenter() {
        return isDancenter;
    }

    /** The ids of the analytics and engagement services configured for this client. */
    public static class ConfigIds {

        @SerializedName("ga_tracking_id")
        private String gaTrackingId;

        @SerializedName("moe_api_key")
        private String moeApiKey;

        public String getGaTrackingId() {
            return gaTrackingId;
        }

        public String getMoeApiKey() {
            return moeApiKey;
        }
    }
}
