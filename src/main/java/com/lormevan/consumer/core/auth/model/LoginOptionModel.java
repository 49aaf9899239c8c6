package com.lormevan.consumer.core.auth.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.MWebUrlData;

import com.lormevan.consumer.core.api.model.LoginScreenData;

import java.util.List;

/** The login screen's configuration from the version info: its sign-in options, in order. */
public class LoginOptionModel {

    @SerializedName("login_options")
    private List<LoginOption> loginOptions;

    @SerializedName("client_platform")
    private String clientPlatform;

    @SerializedName("config_ids")
    private ConfigIds configIds;

    @SerializedName("mweb_url_data")
    private MWebUrlData mWebUrlData;

    @SerializedName("is_dancenter")
    private Boolean isDancenter;

    @SerializedName("primary_count")
    private Integer primaryCount;

    @SerializedName("option_separator_label")
    private String optionSeparatorLabel;

    @SerializedName("is_try_other_option_enabled")
    private Boolean isTryOtherOptionEnabled;

    @SerializedName("try_other_option_text")
    private String tryOtherOptionText;

    @SerializedName("is_guest_mode_enabled")
    private Boolean isGuestModeEnabled;

    @SerializedName("is_country_selection_enabled")
    private Boolean isCountrySelectionEnabled;

    @SerializedName("is_phone_hint_active")
    private Boolean isPhoneHintActive;

    @SerializedName("terms_and_conditions")
    private TermsAndConditions termsAndConditions;

    @SerializedName("skip_btn_text")
    private String skipBtnText;

    @SerializedName("hide_opt_separator")
    private Boolean hideOptSeparator;

    @SerializedName("on_boarding_data")
    private List<LoginScreenData> onBoardingData;

    @SerializedName("logo_data")
    private LogoData logoData;

    public LoginOptionModel() {
    }

    /** A model with the given options, the first primaryCount of them shown first. */
    public LoginOptionModel(List<LoginOption> loginOptions, int primaryCount) {
        this.loginOptions = loginOptions;
        this.primaryCount = primaryCount;
    }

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

    public Integer getPrimaryCount() {
        return primaryCount;
    }

    public String getOptionSeparatorLabel() {
        return optionSeparatorLabel;
    }

    public Boolean isTryOtherOptionEnabled() {
        return isTryOtherOptionEnabled;
    }

    public String getTryOtherOptionText() {
        return tryOtherOptionText;
    }

    public Boolean isGuestModeEnabled() {
        return isGuestModeEnabled;
    }

    public Boolean isCountrySelectionEnabled() {
        return isCountrySelectionEnabled;
    }

    public Boolean isPhoneHintActive() {
        return isPhoneHintActive;
    }

    public TermsAndConditions getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getSkipBtnText() {
        return skipBtnText;
    }

    public Boolean getHideOptSeparator() {
        return hideOptSeparator;
    }

    public List<LoginScreenData> getOnBoardingData() {
        return onBoardingData;
    }

    public LogoData getLogoData() {
        return logoData;
    }

    /** The terms line under the options; each link names the words of text that open its url. */
    public static class TermsAndConditions {
        @SerializedName("text")
        public String text;

        @SerializedName("links")
        public List<Link> links;

        public String getText() {
            return text;
        }

        public List<Link> getLinks() {
            return links;
        }
    }

    public static class Link {
        @SerializedName("text")
        public String text;

        @SerializedName("url")
        public String url;
    }

    /** The brand logo of the login screen, its size in dp. */
    public static class LogoData {
        @SerializedName("media_url")
        public String mediaUrl;

        @SerializedName("media_height")
        public Integer mediaHeight;

        @SerializedName("media_width")
        public Integer mediaWidth;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public Integer getMediaHeight() {
            return mediaHeight;
        }

        public Integer getMediaWidth() {
            return mediaWidth;
        }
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
