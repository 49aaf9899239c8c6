/*
 * Holds the app-start configuration parsed from JSON by Gson field names and exposes it through
 * accessors. Many of these fall back to a DEFAULT_ constant or null when a nested config object is
 * absent. Calendar, pax and flexible-date values are read through ovhCalendarConfig, holiday
 * values through holidayDetailsConfig, and feature flags through appFeatures. The object also
 * keeps mutable state: the payment method list can be updated in place, and the WhatsApp consent
 * model is synced from two top-level flags. Popup display counts are stored as JSON through
 * AdvertisingIds, so getNextPopUp and saveIncreasedValueForPopup share them.
 */
package com.lormevan.consumer.core.api.model;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdvertisingIds;
import unnamed.AnalyticsEvent;
import unnamed.BackgroundExecutor;
import unnamed.JsonUtils;
import com.google.gson.annotations.SerializedName;

public class LazyInitResponse extends BaseModel {
    /**
     * Equals 7 × 24 × 60 × 60 × 1000 milliseconds.
     */
    public static final long DEFAULT_LAST_VIEWED_EXP_TIME = 604800000; // 7 days in millis
    public static final boolean DEFAULT_IS_SOLD_OUT_NEW_UI = false;
    public static final boolean DEFAULT_IS_SOLD_OUT_HOTELS_CLICK_DISABLED = false;
    public static final int DEFAULT_DAY_SHIFT_TIME = 6; //6am
    /**
     * Also the fallback that getAutoCompleteThreshold uses for stored values below 1.
     */
    public static final int DEFAULT_AUTO_COMPLETE_THRESHOLD = 2;
    /**
     * The OVH day defaults are what getMinBookableDays, getOvhMaxBookableDays and
     * getOvhMaxSearchableDays return when ovhCalendarConfig is null.
     */
    public static final int DEFAULT_OVH_MIN_BOOKABLE_DAYS = 2;
    public static final int DEFAULT_OVH_MAX_BOOKABLE_DAYS = 29;
    public static final int DEFAULT_OVH_MAX_SEARCHABLE_DAYS = 365;
    public static final int DEFAULT_HDP_NUDGE_SHOW_COUNT = 3;
    /**
     * Returned by getSelectedFlexiDays when ovhCalendarConfig is null.
     */
    public static final int DEFAULT_SELECTED_FLEXI_DAYS = 3;

    @SerializedName("max_room_allowed_for_booking")
    public int maxRoomCount;

    @SerializedName("customer_care_number")
    public String customerCareNumber;

    @SerializedName("max_searchable_days")
    public int maxSearchableDays;

    /**
     * Its consent status and hide flag are overwritten from whatsAppConsent and shouldHideWhatsApp
     * every time getWhatsAppConsent runs. Those two top-level fields therefore win over whatever
     * this object was parsed with.
     */
    @SerializedName("whats_app_info")
    public ConsentModel optinConsent;

    @SerializedName("features")
    public AppFeatures appFeatures;

    @SerializedName("should_auto_optin_whats_app")
    public boolean shouldAutoOptin;

    @SerializedName("is_whats_app_opted")
    public boolean whatsAppConsent;

    @SerializedName("should_hide_whatsapp")
    public boolean shouldHideWhatsApp;

    @SerializedName("show_qr_code")
    public boolean showQrScan;

    /** Whether API requests carry the device and session parameters (where the build asks). */
    @SerializedName("request_data_enabled")
    public boolean requestDataEnabled;

    @SerializedName("max_last_viewed_properties")
    public int maxLastViewedProperties;

    @SerializedName("on_boarding_flow")
    public ArrayList<LoginScreenData> onBoardingData;

    @SerializedName("max_searchable_days_from_today")
    public int maxSearchableDaysFromToday;

    /**
     * Filled from the payment_referral_payout_money key and returned unchanged by
     * getWalletReferralViewEligibility.
     */
    @SerializedName("payment_referral_payout_money")
    private int walletReferralViewEligibility;

    @SerializedName("wallets_name")
    private String walletsName;

    @SerializedName("corporate_enabled")
    public boolean isCorporateEnabled;

    @SerializedName("next_flexible_update_timestamp")
    public long nextFlexibleUpdateTimestamp = 0;

    public boolean forceUpgrade;

    public boolean recommendedUpgrade;

    @SerializedName("anonymous_user")
    public AnonymousUser anonymousUser;

    /**
     * Initialized to true, unlike the other boolean flags here, which start false.
     */
    @SerializedName("referral_campaign_active")
    public boolean referralCampaignActive = true;

    @SerializedName("new_sign_up_amount")
    public int newSignUpAmount;

    @SerializedName("can_share_login_details")
    public boolean canShareLoginDetails;

    @SerializedName("disable_micro_service")
    public boolean disableMicroService;

    /**
     * Ordered list searched by getNextPopUp; the first eligible entry wins, so earlier popups take
     * priority.
     */
    @SerializedName("popup_campaigns")
    public List<GenericPopup> popups;

    /**
     * Looked up by id in getAccountByUpmId but replaced by provider in updateUserPaymentMethod.
     */
    @SerializedName("user_payment_methods")
    public List<UserPaymentMethod> userPaymentMethods;

    @SerializedName("holiday_highlight")
    public HolidayHighlightConfig holidayHighlightConfig;

    /**
     * Starts at DEFAULT_DAY_SHIFT_TIME (6) and is returned by getDefaultDayChangeHour without any
     * range check.
     */
    @SerializedName("default_day_change_hour")
    public int defaultDayChangeHour = DEFAULT_DAY_SHIFT_TIME;

    @SerializedName("ovh_calendar_data")
    public OvhCalendarConfig ovhCalendarConfig;

    /**
     * Read only through getAutoCompleteThreshold, which replaces values below 1.
     */
    @SerializedName("autocomplete_threshold")
    private int autoCompleteThreshold = DEFAULT_AUTO_COMPLETE_THRESHOLD;

    @SerializedName("holiday_details")
    public HolidayDetailsConfig holidayDetailsConfig;

    @SerializedName("long_weekends")
    public LongWeekendConfig longWeekendConfig;

    @SerializedName("pre_permission_dialogs_widgets")
    private ArrayList<PrePermissionDialogWidgetsData> prePermissionDialogs;

    @SerializedName("guest_login_one_liner_icon")
    private int guestLoginOneLinerIcon;

    @SerializedName("voice_icon_code")
    public int voiceIconCode;

    @SerializedName("guest_login_one_liner_text")
    private String guestLoginOneLinerText;

    @SerializedName("app_download_url")
    private String appDownloadUrl;

    @SerializedName("saved_location_expiry")
    private long savedLocationExpiry;

    @SerializedName("hdp_coupon_nudge_show_count")
    private int hdpCouponNudgeShowCount;

    @SerializedName("recently_view_hotels_expiry_days")
    public long recentlyViewHotelExpiryDays;

    @SerializedName("is_soldout_new_ui")
    private boolean isSoldOutNewUI = DEFAULT_IS_SOLD_OUT_NEW_UI;

    @SerializedName("should_disable_click_for_soldout_hotels")
    private boolean isSoldOutHotelsClickDisabled = DEFAULT_IS_SOLD_OUT_HOTELS_CLICK_DISABLED;

    @SerializedName("date_guest_popup_config")
    private DateGuestPopupConfig dateGuestPopupConfig;

    @SerializedName("should_show_user_cancellation")
    private boolean shouldShowUserCancellation;

    @SerializedName("cancellation_text_value")
    private String cancellationTextValue;

    @SerializedName("should_show_refresh_listing_popup")
    private boolean shouldShowRefreshListingPopup;

    @SerializedName("promotional_content")
    public AnimationTextData promotionalContentData;

    @SerializedName("personalize_text")
    private String personalizeSettingsHeader;

    @SerializedName("should_show_personalize_switch")
    private boolean shouldShowPersonalizeSwitch;

    @SerializedName("should_hide_id")
    private boolean shouldHideID;

    @SerializedName("should_hide_email")
    private boolean shouldHideEmail;

    @SerializedName("should_hide_city")
    private boolean shouldHideCity;

    @SerializedName("enable_deactivate_button")
    private boolean enableDeactivateButton;

    @SerializedName("loc_tracking_via_pull_enabled")
    private boolean isLocTrackingViaPullEnabled;

    @SerializedName("splash_image")
    private String splashImage;

    @SerializedName("preferred_countries")
    private ArrayList<Country> preferredCountries;

    @SerializedName("rate_booking_config_json")
    private AnalyticsEvent rateBookingConfigJson;

    @SerializedName("local_notifications")
    private LocalNotificationsData localNotifications;

    public boolean canShareLoginDetails() {
        return canShareLoginDetails;
    }

    public AnalyticsEvent getRateBookingConfigJson() {
        return rateBookingConfigJson;
    }

    public int getVoiceIconCode() {
        return voiceIconCode;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public LocalNotificationsData getLocalNotificationsData() {
        return localNotifications;
    }

    public String getGuestLoginOneLinerText() {
        // Null becomes an empty string, so callers can use the text without a null check.
        return guestLoginOneLinerText == null ? "" : guestLoginOneLinerText;
    }

    public int getGuestLoginOneLinerIcon() {
        return guestLoginOneLinerIcon;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public ArrayList<PrePermissionDialogWidgetsData> getPrePermissionDialogs() {
        return prePermissionDialogs;
    }

    public ArrayList<Country> getPreferredCountries() {
        return preferredCountries;
    }

    public long getRecentlyViewHotelExpiryDays() {
        return recentlyViewHotelExpiryDays;
    }

    public long getSavedLocationExpiry() {
        return savedLocationExpiry;
    }

    public OvhCalendarConfig getOvhCalendarConfig() {
        return ovhCalendarConfig;
    }

    /**
     * Linear scan that returns the first method whose id equals the argument. Returns null when
     * the list is null or nothing matches.
     */
    public UserPaymentMethod getAccountByUpmId(long id) {
        if (userPaymentMethods == null) return null;

        for (UserPaymentMethod upm : userPaymentMethods) {
            if (upm.id == id) return upm;
        }
        return null;
    }

    /**
     * Upserts by provider: an existing entry with the same non-null provider is replaced in place,
     * otherwise the account is appended. A null list is created holding only this account. For
     * example, with providers ["a", "b"] and an account for "b", index 1 is overwritten and the
     * size stays 2. An account whose provider is null never matches, so it is always appended.
     */
    public void updateUserPaymentMethod(UserPaymentMethod account) {
        if (userPaymentMethods == null) {
            userPaymentMethods = new ArrayList<>();
            userPaymentMethods.add(account);

        } else {
            int i = 0;
            boolean added = false;
            for (UserPaymentMethod upm : userPaymentMethods) {

                String provider = upm.provider;
                if (provider != null && provider.equals(account.provider)) {
                    // On an ArrayList, set replaces an element without a structural change, and
                    // the loop breaks straight after. Editing the list inside the for-each
                    // therefore does not raise a ConcurrentModificationException.
                    userPaymentMethods.set(i, account);
                    added = true;
                    break;
                }
                ++i;
            }

            if (!added) {
                userPaymentMethods.add(account);
            }
        }
    }

    /**
     * Parses a full JSON string into a new instance through JsonUtils. Whatever JsonUtils returns
     * for bad input is passed straight through.
     */
    public static LazyInitResponse newInstance(String json) {
        return JsonUtils.fromJsonString(json, LazyInitResponse.class);
    }

    public String getWalletsName() {
        return walletsName;
    }

    public int getWalletReferralViewEligibility() {
        return walletReferralViewEligibility;
    }

    public boolean getAuotoOptInStatus() {
        return shouldAutoOptin;
    }

    /**
     * Min bookable, max bookable, max searchable and selected flexi days all follow one pattern:
     * the value comes from ovhCalendarConfig when present, otherwise from the matching DEFAULT_
     * constant.
     */
    public int getMinBookableDays() {
        if (ovhCalendarConfig != null) {
            return ovhCalendarConfig.getMinBookingDays();
        } else {
            return DEFAULT_OVH_MIN_BOOKABLE_DAYS;
        }

    }

    /**
     * Read through holidayDetailsConfig; null when that object is absent.
     */
    public HolidayHighlightConfig getHolidayHighlightConfig() {
        if (holidayDetailsConfig != null) {
            return holidayDetailsConfig.getHolidayHighlightConfig();
        } else {
            return null;
        }
    }

    /**
     * Like getPaxConfig, returns null when there is no calendar config, so callers must check for
     * null.
     */
    public List<FlexibleDates> getFlexibleDates() {
        if (ovhCalendarConfig != null) {
            return ovhCalendarConfig.getFlexibleDateOption();
        } else {
            return null;
        }
    }

    public PaxConfig getPaxConfig() {
        if (ovhCalendarConfig != null) {
            return ovhCalendarConfig.getPaxConfig();
        } else {
            return null;
        }
    }

    public DateGuestPopupConfig getDateGuestPopupConfig() {
        return dateGuestPopupConfig;
    }

    public String getPersonalizeSettingsHeader() {
        return personalizeSettingsHeader;
    }

    /**
     * Unlike the other calendar getters, this never returns null. Without calendar config it
     * builds a new HomesPaxConfig on each call, so changes a caller makes to that object are not
     * kept.
     */
    public HomesPaxConfig getPaxOccupancy() {
        if (ovhCalendarConfig != null) {
            return ovhCalendarConfig.getOccupancy();
        } else {
            return new HomesPaxConfig();
        }
    }

    public int getOvhMaxBookableDays() {
        if (ovhCalendarConfig != null) {
            return ovhCalendarConfig.getMaxBookableDays();
        } else {
            return DEFAULT_OVH_MAX_BOOKABLE_DAYS;
        }
    }

    public int getOvhMaxSearchableDays() {
        if (ovhCalendarConfig != null) {
            return ovhCalendarConfig.getMaxSearchableDays();
        } else {
            return DEFAULT_OVH_MAX_SEARCHABLE_DAYS;
        }
    }

    /**
     * Null when calendar config is absent, so the guest picker (HomesWidget) keeps its own limits.
     */
    public MaxPaxAllowed getMaxPaxAllowed() {
        if (ovhCalendarConfig != null) {
            return ovhCalendarConfig.getMaxPaxAllowed();
        } else {
            return null;
        }
    }

    public int getHdpCouponNudgeShowCount() {
        return hdpCouponNudgeShowCount;
    }

    public String getCancellationTextValue() {
        return cancellationTextValue;
    }

    public boolean isSoldOutNewUIEnabled() {
        return isSoldOutNewUI;
    }

    public boolean isSoldOutHotelsClickDisabled() {
        return isSoldOutHotelsClickDisabled;
    }

    /**
     * Per-popup display record stored as a JSON list. id is the popup id, and freq counts how many
     * times saveIncreasedValueForPopup has counted that popup.
     */
    public static class PopupPrefData extends BaseModel {
        private PopupPrefData() {
        }

        /**
         * freq starts at 0, so a popup with no saved record is treated as never shown.
         */
        private PopupPrefData(int id) {
            this.id = id;
        }

        int id;
        int freq;
    }

    /**
     * Returns the first popup for this screen whose saved count is still below its
     * metaData.frequency, or null if there is none. For example, with frequency 2 and a saved freq
     * of 1 the popup is returned. After one more saveIncreasedValueForPopup call freq is 2, and
     * the popup is skipped.
     */
    public GenericPopup getNextPopUp(String screenName) {
        if (CollectionUtils.isEmpty(popups)) {
            // With no popups configured, the saved counts are replaced by an empty string before
            // returning null, which drops every stored record.
            saveGenericPopupDataToPreferences("");
            return null;
        }

        List<PopupPrefData> prefData = getSavedPopupPrefData();


        for (GenericPopup popup : popups) {

            if (popup.isForScreen(screenName)) {
                PopupPrefData prefObj = getPopupData(prefData, popup.id);
                if (prefObj.freq < popup.metaData.frequency) {
                    return popup;
                }
            }

        }

        return null;
    }

    /**
     * Finds the saved record for popUpId, or returns a new zero-count record that is not added to
     * prefData.
     */
    private PopupPrefData getPopupData(List<PopupPrefData> prefData, int popUpId) {

        if (!CollectionUtils.isEmpty(prefData)) {
            for (PopupPrefData data : prefData) {
                if (data.id == popUpId) {
                    return data;
                }
            }
        }

        return new PopupPrefData(popUpId);
    }

    /**
     * Never returns null: an empty stored string and a null parse result both yield an empty list.
     */
    private List<PopupPrefData> getSavedPopupPrefData() {
        List<PopupPrefData> preDataList = null;
        if (!(TextUtils.isEmpty(AdvertisingIds.getPopupPrefData()))) {
            preDataList = JsonUtils.parseList(AdvertisingIds.getPopupPrefData(),
                    PopupPrefData.class);
        }

        if (preDataList == null) {
            preDataList = new ArrayList<>();
        }

        return preDataList;
    }

    /**
     * Rebuilds the saved list from the current popups only and increments the matching record by
     * one. Records for popups no longer in popups are dropped. If popUpId matches no current
     * popup, nothing is incremented, but the list is still rewritten.
     */
    public void saveIncreasedValueForPopup(int popUpId) {
        List<PopupPrefData> prefData = getSavedPopupPrefData();

        List<PopupPrefData> newPrefData = new ArrayList<>();
        if (!CollectionUtils.isEmpty(popups)) {

            for (GenericPopup popup : popups) {
                PopupPrefData prefObj = getPopupData(prefData, popup.id);
                if (prefObj.id == popUpId) {
                    prefObj.freq += 1;
                }
                newPrefData.add(prefObj);
            }
        }

        // When popups is empty, this writes the serialized empty list, whereas getNextPopUp writes
        // an empty string in that case.
        saveGenericPopupDataToPreferences(JsonUtils.toJsonList(newPrefData));
    }

    private void saveGenericPopupDataToPreferences(String data) {

        // The write is handed to BackgroundExecutor instead of running on the calling thread.
        BackgroundExecutor.getInstance().execute(() -> AdvertisingIds.savePopupPrefData(data));
    }

    /**
     * Creates optinConsent lazily, so this never returns null.
     */
    public ConsentModel getWhatsAppConsent() {
        if (optinConsent == null) {
            optinConsent = new ConsentModel();
        }
        optinConsent.setConsentStatus(whatsAppConsent);
        optinConsent.setHideWhatsApp(shouldHideWhatsApp);
        return optinConsent;
    }

    /**
     * Updates both the field and any existing optinConsent, keeping them in step; a later
     * getWhatsAppConsent copies the field in anyway.
     */
    public void setWhatsAppConsent(boolean whatsAppConsent) {
        if (optinConsent != null) {
            optinConsent.setConsentStatus(whatsAppConsent);
        }
        this.whatsAppConsent = whatsAppConsent;
    }

    public boolean isDisableBookingAnimApi() {
        // Feature flags read through appFeatures are false when appFeatures is absent.
        return appFeatures != null && appFeatures.disableBookingAnimApiSafe();
    }

    public boolean shouldShowHotelCoupons() {
        return appFeatures != null && appFeatures.showHotelCouponsSafe();
    }

    public boolean shouldShowUserCancellation() {
        return shouldShowUserCancellation;
    }

    public boolean shouldShowRefreshListingPopup() {
        return shouldShowRefreshListingPopup;
    }

    public boolean isLocTrackingViaPullEnabled() {
        return isLocTrackingViaPullEnabled;
    }

    public boolean isDeactivateButtonEnable() {
        return enableDeactivateButton;
    }

    public boolean shouldHideCity() {
        return shouldHideCity;
    }

    public boolean shouldHideEmail() {
        return shouldHideEmail;
    }

    public boolean shouldHideID() {
        return shouldHideID;
    }

    public boolean shouldShowPersonalizeSwitchSettings() {
        return shouldShowPersonalizeSwitch;
    }

    public int getSelectedFlexiDays() {
        if (ovhCalendarConfig != null) {
            return ovhCalendarConfig.getSelectedFlexiDate();
        } else {
            return DEFAULT_SELECTED_FLEXI_DAYS;
        }
    }

    public int getAutoCompleteThreshold() {
        // Values below 1 fall back to DEFAULT_AUTO_COMPLETE_THRESHOLD: 0 or -1 give 2, while 3
        // stays 3.
        return (autoCompleteThreshold < 1) ? DEFAULT_AUTO_COMPLETE_THRESHOLD : autoCompleteThreshold;
    }

    public LongWeekendConfig getLongWeekendConfig() {
        if (holidayDetailsConfig != null) {
            return holidayDetailsConfig.getLongWeekendConfig();
        }
        return null;
    }

    public int getDefaultDayChangeHour() {
        return defaultDayChangeHour;
    }

    public boolean isChatFeatureEnabled() {
        return appFeatures != null && appFeatures.isChatEnabledSafe();
    }
}
