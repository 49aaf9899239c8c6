package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** Experiment flags sent with the version info; a missing flag stays null. */
public class AbExperiment extends BaseModel {

    @SerializedName("send_ga_events")
    private Integer sendGaEventsFlagValue;

    @SerializedName("home_page_variant")
    private Integer homePageVariant;

    @SerializedName("recently_viewed_active")
    private Integer recentlyViewedActive;

    @SerializedName("ovh_native_enabled")
    private Integer oVHNativeEnabled;

    @SerializedName("one_tap_sign_in")
    private Integer oneTapSignIn;

    @SerializedName("bureau_otp_less_login")
    private Integer bureauOtpLessLoginEnabled;

    @SerializedName("show_soyo_in_app_widget")
    private Integer shouldShowSoyoInAppWidget;

    @SerializedName("send_cell_tower_data")
    private Integer shouldSendCellTowerData;

    @SerializedName("not_ask_mobile_for_guest_user")
    private Integer shouldNotAskMobileForGuestUser;

    @SerializedName("send_payment_callback")
    private Integer shouldSendPaymentCallback;

    @SerializedName("premium_native_landing")
    private Integer oyoPremiumNativeLandingEnabled;

    @SerializedName("block_dc_notification_perm_dialog")
    private Integer shouldBlockDCNotificationPermDialog;

    @SerializedName("new_notif_perm_flow")
    private Integer newNotifPermFlow;

    @SerializedName("date_guest_popup")
    private Integer dateGuestPopupEnabled;

    @SerializedName("stackable_notification")
    private Integer stackableNotificationEnabled;

    @SerializedName("moengage_in_app_dialog")
    private Integer moEngageInAppDialogEnabled;

    @SerializedName("bottom_sheet_above_sticky")
    private Integer bottomSheetAboveStickyEnabled;

    @SerializedName("call_play_integrity")
    private Boolean shouldCallPlayIntegrity;

    @SerializedName("new_calendar")
    private Integer newCalendarEnabled;

    public Integer getSendGaEventsFlagValue() {
        return sendGaEventsFlagValue;
    }

    public Integer getHomePageVariant() {
        return homePageVariant;
    }

    public Integer getRecentlyViewedActive() {
        return recentlyViewedActive;
    }

    public Integer isOVHNativeEnabled() {
        return oVHNativeEnabled;
    }

    public Integer getOneTapSignIn() {
        return oneTapSignIn;
    }

    public Integer isBureauOtpLessLoginEnabled() {
        return bureauOtpLessLoginEnabled;
    }

    public Integer getShouldShowSoyoInAppWidget() {
        return shouldShowSoyoInAppWidget;
    }

    public Integer getShouldSendCellTowerData() {
        return shouldSendCellTowerData;
    }

    public Integer getShouldNotAskMobileForGuestUser() {
        return shouldNotAskMobileForGuestUser;
    }

    public Integer getShouldSendPaymentCallback() {
        return shouldSendPaymentCallback;
    }

    public Integer isOyoPremiumNativeLandingEnabled() {
        return oyoPremiumNativeLandingEnabled;
    }

    public Integer getShouldBlockDCNotificationPermDialog() {
        return shouldBlockDCNotificationPermDialog;
    }

    public Integer isNewNotifPermFlow() {
        return newNotifPermFlow;
    }

    public Integer isDateGuestPopupEnabled() {
        return dateGuestPopupEnabled;
    }

    public Integer getStackableNotificationEnabled() {
        return stackableNotificationEnabled;
    }

    public Integer isMoEngageInAppDialogEnabled() {
        return moEngageInAppDialogEnabled;
    }

    public Integer isBottomSheetAboveStickyEnabled() {
        return bottomSheetAboveStickyEnabled;
    }

    public Boolean getShouldCallPlayIntegrity() {
        return shouldCallPlayIntegrity;
    }

    public Integer isNewCalendarEnabled() {
        return newCalendarEnabled;
    }
}
