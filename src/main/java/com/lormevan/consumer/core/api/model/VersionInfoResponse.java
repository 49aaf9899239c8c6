/*
 * Holds the app-start configuration that Gson decodes from a JSON response, mapping each
 * snake_case key to a field through @SerializedName. Its getters supply defaults where data is
 * missing. Most integer experiment flags live in the nested abExperiment object and count as on
 * only when exactly 1, giving false or 0 when the object or flag is absent. Login-related strings
 * come from loginOption and its config ids. The static newInstance and getCalendarConfig build
 * objects from JSON strings through JsonUtils, and a few setters let callers replace parsed values
 * afterwards.
 */
package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;

import java.util.ArrayList;

import unnamed.AbAnalytics;
import unnamed.JsonUtils;
import unnamed.StringUtils;

public class VersionInfoResponse extends BaseModel {

    @SerializedName("country_config")
    private CountryConfig countryConfig;

    @SerializedName("so_config")
    public SoldOutConfig soldOutConfig;

    @SerializedName("login_options")
    private LoginOptionModel loginOption;

    @SerializedName("user_centrics_id")
    public String userCentricsId;

    @SerializedName("use_login_mode_identifier")
    public boolean useLoginModeIdentifier;

    @SerializedName("first_fold_image_carousel")
    private boolean firstFoldImageCarouselStatus;

    @SerializedName("hide_gender_info")
    private boolean hideGender;

    @SerializedName("hide_marital_info")
    private boolean hideMaritalInfo;

    @SerializedName("user_pref_country_code")
    public String userPreferredCountryCode;

    @SerializedName("pre_permission_dialogs")
    private PrePermissionDialogs prePermissionDialogs;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("date_change_buffer_enabled")
    public boolean dateChangeBufferEnabled;

    @SerializedName("ab_experiment_flags")
    private AbExperiment abExperiment;

    @SerializedName("gdpr")
    public ArrayList<GdprQuestion> gdprQuestions;

    @SerializedName("is_bottom_engine_rule_enabled")
    private boolean isBottomEngineRuleEnabled;

    @SerializedName("is_home_cache_disabled")
    private boolean isHomePageWidgetCacheDisabled;

    @SerializedName("location_update_meta_data")
    public LocationUpdateMetaData locationUpdateMetaData;

    @SerializedName("on_boarding_flow")
    public ArrayList<LoginScreenData> onBoardingData;

    @SerializedName("ab_service_data")
    public OyoAbResponse abServiceData;

    @SerializedName("rs_control_key")
    private String developerOptionsMagicKey;

    @SerializedName("autocomplete_bff")
    public boolean autocompleteBffMigration;

    @SerializedName("autocomplete_url")
    public String autocompleteUrl;

    @SerializedName("user_search_intent_config")
    public UserSearchIntentConfig userSearchIntentConfig;

    /**
     * The initializer keeps this true when the JSON omits the key, as long as Gson builds the
     * object through its no-argument constructor. An explicit false from the server can still be
     * overridden in isBookingRedirectionEnabled.
     */
    @SerializedName("is_booking_redirection_enabled")
    private boolean isBookingRedirectionEnabled = true;

    @SerializedName("segment_config")
    private String userSegmentConfig;

    @SerializedName("calendar_config")
    public CalendarConfig calendarConfig;
    @SerializedName("trip_type_config")
    public TripTypeConfig tripTypeConfig;

    @SerializedName("phone_code")
    public String phoneCode;

    @SerializedName("persona_trip_type")
    public String personaTripType;

    @SerializedName("fetch_location_permission_configs")
    private boolean fetchLocationPermissionConfigs;

    @SerializedName("haptic_model")
    public HapticModel hapticModel;

    @SerializedName("structure_data")
    private StructuredData structuredData;

    private String locale;

    @SerializedName("dynamic_calendar_enabled")
    public boolean isDynamicCalendarEnabled;

    @SerializedName("popular_locality")
    public String popularLocality;

    /** The home page's switches beside its widgets. */
    @SerializedName("init_d2p0")
    public int initD2P0 = 1;

    @SerializedName("dynamic_guest_config")
    public boolean dynamicGuestConfig;

    @SerializedName("home_prefetch_enabled")
    public boolean isHomePrefetchEnabled;

    @SerializedName("search_intent_logging_version")
    public int searchIntentLoggingVersion;

    @SerializedName("defer_feedback_collection")
    public boolean shouldDeferFeedbackCollection;

    @SerializedName("home_toolbar_hidden")
    public boolean isToolbarHidden;

    @SerializedName("lazy_init_enabled")
    public boolean isLazyInitEnabled;

    /**
     * Kept as the raw string from the server, with no parsing or default applied here.
     */
    @SerializedName("ab_config_ga_length")
    private String abConfigGaThresholdLength;

    /**
     * Walks countryConfig and then its data, returning null if either link is missing. For
     * example, a response with country_config present but no data yields null rather than
     * throwing.
     */
    public DefaultRatePlanData getDefaultSelectedRatePlanData() {
        if (countryConfig == null || countryConfig.getData() == null) {
            return null;
        }
       return countryConfig.getData().getDefaultSelectedRatePlanData();
    }


    public String getAbConfigGaThresholdLength() {
        return abConfigGaThresholdLength;
    }


    /**
     * Falls back to 0 when abExperiment or its flag is missing; otherwise returns the unboxed
     * Integer as is. For example, a flag of 3 returns 3.
     */
    public int getGaFlagValue() {
        int value = 0;
        if (null != abExperiment &&
                null != abExperiment.getSendGaEventsFlagValue()) {
            value = abExperiment.getSendGaEventsFlagValue();
        }
        return value;
    }

    public AbExperiment getAbExperiment() {
        return abExperiment;
    }

    /**
     * Uses the same 0 fallback as getGaFlagValue, so callers cannot tell a missing variant from an
     * explicit 0.
     */
    public int getHomePageVariant() {
        int value = 0;
        if (null != abExperiment &&
                null != abExperiment.getHomePageVariant()) {
            value = abExperiment.getHomePageVariant();
        }
        return value;
    }

    /**
     * Turns a missing loginOption or a null platform into "". An empty string from the server
     * passes through unchanged.
     */
    public String getClientPlatform() {
        if (loginOption == null || loginOption.getClientPlatform() == null) {
            return "";
        }
        return loginOption.getClientPlatform();
    }

    /**
     * Static and independent of any instance. It parses a standalone JSON string, such as a stored
     * copy of calendar_config, into a CalendarConfig.
     */
    public static CalendarConfig getCalendarConfig(String str) {
        return JsonUtils.fromJsonString(str, CalendarConfig.class);
    }

    public CountryConfig getCountryConfig() {
        return countryConfig;
    }

    /**
     * Normalizes in the opposite direction to the other string getters: an empty key becomes null,
     * so callers need only a null check.
     */
    public String getDeveloperOptionsMagicKey() {
        return StringUtils.isEmpty(developerOptionsMagicKey) ? null : developerOptionsMagicKey;
    }

    public boolean getFirstFoldImageCarouselStatus() {
        return this.firstFoldImageCarouselStatus;
    }

    public String getUserCentricsId() {
        return userCentricsId;
    }

    /**
     * Returns "" unless loginOption, its config ids and a non-empty tracking id are all present,
     * so the result is never null.
     */
    public String getGaTrackingId() {
        String gaTrackingId = "";
        if (loginOption != null &&
                loginOption.getConfigIds() != null &&
            !StringUtils.isEmpty(loginOption.getConfigIds().getGaTrackingId())) {
            gaTrackingId = loginOption.getConfigIds().getGaTrackingId();
        }
        return gaTrackingId;
    }

    public boolean getHideGenderInfo() {
        return this.hideGender;
    }

    public boolean getHideMaritalInfo() {
        return this.hideMaritalInfo;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public LoginOptionModel getLoginOption() {
        return loginOption;
    }

    public void setLoginOption(LoginOptionModel loginOption) {
        this.loginOption = loginOption;
    }

    /**
     * Returns "" only when loginOption or its web URL data is missing. Otherwise it returns the
     * stored URL directly, without the empty-string check used by getGaTrackingId.
     */
    public String getmWebUrl() {
        String mWebUrl = "";
        if (loginOption != null &&
                loginOption.getMWebUrlData() != null) {
            mWebUrl = loginOption.getMWebUrlData().getMWebUrl();
        }
        return mWebUrl;
    }
    /**
     * Returns the whole web URL data object, or null when loginOption is missing.
     */
    public MWebUrlData getmWebData() {
        return loginOption == null ? null :loginOption.getMWebUrlData();
    }

    public PrePermissionDialogs getPrePermissionDialogs() {
        return prePermissionDialogs;
    }

    /**
     * Unlike most flags here, any non-zero value counts as active. A value of 2 gives true, while
     * isOVHNativeABMigrationEnabled would treat 2 as off.
     */
    public boolean isRecentlyWidgetActive() {
        return abExperiment != null && abExperiment.getRecentlyViewedActive() != null && (abExperiment.getRecentlyViewedActive() != 0);
    }

    public boolean isOVHNativeABMigrationEnabled() {
        return abExperiment != null && abExperiment.isOVHNativeEnabled() != null && 1 == abExperiment.isOVHNativeEnabled();
    }

    /**
     * Returns the raw flag value, defaulting to 0. A value of 2 comes back as 2 here, even though
     * isOVHNativeABMigrationEnabled reports false for it.
     */
    public Integer getOVHNativeABMigrationAbValue() {
        return abExperiment != null && abExperiment.isOVHNativeEnabled() != null ? abExperiment.isOVHNativeEnabled() : 0;
    }

    public SoldOutConfig getSoldOutConfig() {
        return soldOutConfig;
    }

    /**
     * Despite its name, this replaces the userSearchIntentConfig field.
     */
    public void setCityLocalityIntentConfig(UserSearchIntentConfig userSearchIntentConfig) {
        this.userSearchIntentConfig = userSearchIntentConfig;
    }

    /**
     * Converts a null Boolean to false before unboxing, so a missing value never throws.
     */
    public boolean isDancenter() {
        if (loginOption == null || loginOption.isDancenter() == null) {
            return false;
        }
        return loginOption.isDancenter();
    }

    public int getOneTapSignIn() {
        // Returns the raw variant number, defaulting to 0, rather than a boolean.
        return abExperiment != null && abExperiment.getOneTapSignIn() != null ? abExperiment.getOneTapSignIn() : 0;
    }

    public boolean isBureauOtpLessLoginEnabled() {
        return abExperiment != null && abExperiment.isBureauOtpLessLoginEnabled() != null && 1 == abExperiment.isBureauOtpLessLoginEnabled();
    }

    public boolean shouldShowInAppPopupWidget() {
        return abExperiment != null && abExperiment.getShouldShowSoyoInAppWidget() != null && 1 == abExperiment.getShouldShowSoyoInAppWidget();
    }

    public boolean shouldSendCellTowerData() {
        return abExperiment != null && abExperiment.getShouldSendCellTowerData() != null && 1 == abExperiment.getShouldSendCellTowerData();
    }

    public boolean shouldNotAskMobileForGuestUser() {
        return abExperiment != null && abExperiment.getShouldNotAskMobileForGuestUser() != null && 1 == abExperiment.getShouldNotAskMobileForGuestUser();
    }



    /**
     * Returns the raw variant, defaulting to 0, so callers can branch on more than two values.
     */
    public int getPaymentCallbackVariant() {
        return abExperiment != null && abExperiment.getShouldSendPaymentCallback() != null ? abExperiment.getShouldSendPaymentCallback() : 0;
    }

    public boolean isOYOPremiumNativeLandingEnabled() {
        return abExperiment != null && abExperiment.isOyoPremiumNativeLandingEnabled() != null && 1 == abExperiment.isOyoPremiumNativeLandingEnabled();
    }

    /**
     * The logic is inverted and defaults to true. It returns false only when the block flag is
     * exactly 1, so a missing flag or a value of 2 still asks for permission.
     */
    public boolean shouldAskNotificationPermission() {
        return abExperiment == null || abExperiment.getShouldBlockDCNotificationPermDialog() == null || 1 != abExperiment.getShouldBlockDCNotificationPermDialog().intValue();
    }

    /**
     * Applies the same exactly-1 rule as the one-line flags. The null checks come first because
     * comparing the Integer with 1 unboxes it.
     */
    public boolean isNewNotificationPermFlow() {
        if (abExperiment == null) {
            return false;
        }
        if (abExperiment.isNewNotifPermFlow() == null) {
            return false;
        }

        return abExperiment.isNewNotifPermFlow() == 1;
    }

    public boolean isDateGuestChangePopupEnabledHpv3() {
        return abExperiment != null && abExperiment.isDateGuestPopupEnabled() != null && 1 == abExperiment.isDateGuestPopupEnabled();
    }

    public boolean isStackableNotificationEnabled() {
        return abExperiment != null && abExperiment.getStackableNotificationEnabled() != null && 1 == abExperiment.getStackableNotificationEnabled();
    }

    public boolean isMoEngageInAppDialogEnabled() {
        return abExperiment != null && abExperiment.isMoEngageInAppDialogEnabled() != null && 1 == abExperiment.isMoEngageInAppDialogEnabled();
    }

    /**
     * Uses the same pattern as getGaTrackingId: it returns "" when any link is missing or the key
     * is empty, and never returns null.
     */
    public String getMoeApiKey() {
        String moeApnsKey = "";
        if (loginOption != null &&
                loginOption.getConfigIds() != null &&
            !StringUtils.isEmpty(loginOption.getConfigIds().getMoeApiKey())) {
            moeApnsKey = loginOption.getConfigIds().getMoeApiKey();
        }
        return moeApnsKey;
    }

    public String getUserSegmentConfig() {
        return userSegmentConfig;
    }

    public boolean isLocationPermissionConfigEnabled() {
        return fetchLocationPermissionConfigs;
    }

    public boolean isBottomSheetAboveStickyWidgetEnabled() {
        return abExperiment != null && abExperiment.isBottomSheetAboveStickyEnabled() != null && 1 == abExperiment.isBottomSheetAboveStickyEnabled();
    }

    /**
     * This Boolean flag defaults to true. Only an explicit false from the server turns the call
     * off.
     */
    public boolean getPlayIntegrityTokenFlag() {
        return abExperiment == null || abExperiment.getShouldCallPlayIntegrity() == null || abExperiment.getShouldCallPlayIntegrity();
    }

    public void setGdprQuestions(ArrayList<GdprQuestion> gdprQuestions) {
        this.gdprQuestions = gdprQuestions;
    }

    /**
     * Returns true whenever the analytics singleton reports enabled, whatever the server sent.
     * Otherwise it falls back to the field, which defaults to true.
     */
    public boolean isBookingRedirectionEnabled() {
        return AbAnalytics.INSTANCE.isEnabled() || isBookingRedirectionEnabled;
    }

    public boolean isNewCalendarEnabled() {
        return abExperiment != null && abExperiment.isNewCalendarEnabled() != null && 1 == abExperiment.isNewCalendarEnabled();
    }

    /**
     * Parses a whole response payload into a new instance. Any field absent from the JSON keeps
     * its default or initializer value.
     */
    public static VersionInfoResponse newInstance(String dataJson){
        return JsonUtils.fromJsonString(dataJson, VersionInfoResponse.class);
    }

    public boolean isBottomEngineRuleEnabled() {
        return isBottomEngineRuleEnabled;
    }

    /**
     * The name is inverted: true means the home page widget cache is off.
     */
    public boolean isHomePageWidgetCacheDisabled() {
        return isHomePageWidgetCacheDisabled;
    }

    public StructuredData getStructuredData() {
        return structuredData;
    }
}
