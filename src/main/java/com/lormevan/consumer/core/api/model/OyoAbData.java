package com.lormevan.consumer.core.api.model;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * The AB flags of the app, read from the AB service config "stamp|key:value,key:value": each key
 * names a field here; a boolean flag is on for "1" or "true", a number flag takes the value, and
 * keys that name no field are kept in the map only.
 */
public class OyoAbData {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DatePaxStatus {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AssistMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SavedHotelV2ConfigValue {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RatePlanVariant {
    }

    public String abServiceConfig;
    public HashMap<String, String> abConfigDataMap = new HashMap<>();

    public boolean isSmsRetrieverEnabled;
    public boolean isSp1DealsEnabled;
    public boolean isTailorMadeDealsEnabled;
    public boolean isShowCaseEnabled;
    public boolean canOpenWizardPage;
    public boolean isLastBookedHotelTop;
    public boolean guestLoginEnabled;
    public boolean isSocialLoginDisabled;
    public boolean isGuestLoginPersonalisationEnabled;
    public boolean payLaterEnable;
    public boolean isNewSearch2Enabled;
    public boolean isCalendarFirstSearchEnabled;
    public boolean isNewSearchFlowEnabled;
    public boolean isSharedTransitionEnabled;
    public boolean isCoupleDealEnabled;
    public boolean shouldRedirectToOyoCoin;
    public boolean isMicroStayEnabled;
    public boolean isNotificationChannelsEnabled;
    public boolean wizardPlusFeature;
    public boolean shouldSendGAEcomEvents;
    public boolean isShowLocationPermissionUpcomingBooking;
    public boolean isBottomSheetAnimation;
    public boolean shouldAskLocPermissionAtAuth;
    public boolean isPaytmWalletSdkFlow;
    public boolean shouldShowAllHotelsIn2X2;
    public boolean isListingMrcEnabled;
    public boolean isNewSideMenuEnabled;
    public boolean isReferralFraudDetectionEnabled;
    public boolean isHomeScrollToTopEnabled;
    public boolean isFreeSearchDisabled;
    public boolean isLoggingForOtpDropEnabled;
    public boolean isAutocompleteV2Enabled;
    public boolean isPayNowNudgeViewChangesEnabled;
    public boolean historyDeleteMyBookingPage;
    public boolean showPostBookingAppRateCard;
    public boolean isPaymentPageModifyEnabled;
    public boolean isMopUxEnabled;
    public boolean isPaymentExitPopupEnabled;
    public boolean isPaymentPageLazyDataEnabled;
    public boolean isPaymentVerificationChangeEnabled;
    public boolean showShimmerOnNewListingPage;
    public boolean shouldShowTax;
    public boolean isNewHotelRatingReviewEnabled;
    public boolean isPaymentPageTrustEnabled;
    public boolean isSdkResponseCallbackEnabled;
    public boolean isNewPaymentFlowEnabled;
    public boolean isPhoneSignUpEnabled;
    public boolean isLoginFlowEnabled;
    public String loginFlowId;
    public int yoloLoginConfig;
    public boolean isGuestListRoomConfigEnabled;
    public boolean isLocationListenerActive;
    public boolean showLocalitiesHeaderOnSearch2;
    public boolean shouldShowInAppRating;
    public boolean newTheme;
    public boolean isInfoIconEnabled;
    public boolean isLocationWidgetEnabled;
    public boolean isNewHotelCouponPageEnabled;
    public boolean isMediaDialogInHotelPage;
    public boolean showHomePageReferralNudge;
    public boolean shouldRefreshHotelPageIfInBackground;
    public boolean isSearchOnHomeEnabled;
    public boolean isOyoDoEnabled;
    public boolean isStartupTaskDisabled;
    public boolean isNewPricingWidgetEnabled;
    public int designVersion;
    public int needHelpButtonVariant;
    public int shouldShowNewSearchWidget;
    public int unprocessed;
    public int homeShimmerVariant;
    public int gzipAbValue;
    public int isLocationUpdateOnScreen;
    @DatePaxStatus
    public int datePaxStatus;
    @AssistMode
    public int assistMode;
    @SavedHotelV2ConfigValue
    public int savedHotelV2;
    @RatePlanVariant
    public int ratePlanVariant;

    /** An empty set of flags when the response or its config is missing. */
    public static OyoAbData parse(OyoAbResponse response) {
        OyoAbData data = new OyoAbData();
        HashMap<String, String> map = getAbConfigDataMap(response);
        if (map == null) {
            return data;
        }
        data.abServiceConfig = response.config;
        data.abConfigDataMap = map;
        for (Field field : OyoAbData.class.getDeclaredFields()) {
            String value = map.get(field.getName());
            if (value == null || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                if (field.getType() == boolean.class) {
                    field.setBoolean(data, "1".equals(value) || "true".equalsIgnoreCase(value));
                } else if (field.getType() == int.class) {
                    field.setInt(data, Integer.parseInt(value.trim()));
                } else if (field.getType() == String.class && !"abServiceConfig".equals(field.getName())) {
                    field.set(data, value);
                }
            } catch (NumberFormatException | IllegalAccessException e) {
                // a malformed value leaves the flag at its default
            }
        }
        return data;
    }

    /**
     * The key/value pairs after the stamp, or null when there is no config; a config without '|'
     * is a bare stamp and gives an empty map.
     */
    public static HashMap<String, String> getAbConfigDataMap(OyoAbResponse response) {
        if (response == null || TextUtils.isEmpty(response.config)) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        int index = response.config.indexOf('|');
        if (index < 0) {
            return map;
        }
        for (String entry : response.config.substring(index + 1).split(",")) {
            int separator = entry.indexOf(':');
            if (separator > 0) {
                map.put(entry.substring(0, separator).trim(), entry.substring(separator + 1).trim());
            }
        }
        return map;
    }
}
