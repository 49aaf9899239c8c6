package unnamed;

import java.util.List;

import androidx.core.app.NotificationManagerCompat;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.core.api.model.FlexibleDates;
import com.lormevan.consumer.core.api.model.GenericPopup;
import com.lormevan.consumer.core.api.model.HolidayHighlightConfig;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.core.api.model.MaxPaxAllowed;
import com.lormevan.consumer.core.api.model.OvhCalendarConfig;
import com.lormevan.consumer.core.api.model.PaxConfig;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/**
 * Holds the app's LazyInitResponse and answers the config questions the screens ask of it. Until a
 * response is held, each answer is the default that LazyInitResponse gives.
 */
public class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    private LazyInitResponse lazyInitResponse;

    private final List<AppConfigListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public static AppConfigHolder get() {
        return INSTANCE;
    }

    public static AppConfigHolder instance() {
        return INSTANCE;
    }

    public static AppConfigHolder getConfig() {
        return INSTANCE;
    }

    /** How many days the framework calendar spans when its caller gives none: the searchable days. */
    /** The location that the app last saved for the user, or null before any. */
    public com.lormevan.consumer.core.api.model.LocationData getStoredLocation() {
        return AppPreferences.getCurrentLocation();
    }

    public int getCalendarDefaultDays() {
        return config().getOvhMaxSearchableDays();
    }

    /** The login screen's promotional text animation; null when the config sends none. */
    public com.lormevan.consumer.core.api.model.AnimationTextData getLoginPromoAnimation() {
        return config().promotionalContentData;
    }

    /** The onboarding texts of the login screen that the app config sends. */
    public List<com.lormevan.consumer.core.api.model.LoginScreenData> getDefaultOnBoardingData() {
        return config().onBoardingData;
    }

    public LazyInitResponse getLazyInitResponse() {
        return lazyInitResponse;
    }

    public void setLazyInitResponse(LazyInitResponse response) {
        lazyInitResponse = response;
        if (response != null && response.getLocalNotificationsData() != null) {
            LocalNotificationStore.save(response.getLocalNotificationsData());
        }
    }

    /** Whether the user lets the app post notifications. */
    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(AppController.getAppContext()).areNotificationsEnabled();
    }

    private LazyInitResponse config() {
        return lazyInitResponse != null ? lazyInitResponse : new LazyInitResponse();
    }

    /** The response whose WhatsApp consent the account screen shows; null until one is held. */
    public LazyInitResponse getUser() {
        return lazyInitResponse;
    }

    public HolidayHighlightConfig getHolidayHighlightConfig() {
        return config().getHolidayHighlightConfig();
    }

    public OvhCalendarConfig getOvhCalendarConfig() {
        return config().getOvhCalendarConfig();
    }

    public List<FlexibleDates> getFlexibleDates() {
        return config().getFlexibleDates();
    }

    public MaxPaxAllowed getMaxPaxAllowed() {
        return config().getMaxPaxAllowed();
    }

    public MaxPaxAllowed maxPaxAllowed() {
        return getMaxPaxAllowed();
    }

    public PaxConfig paxConfig() {
        return config().getPaxConfig();
    }

    public HomesPaxConfig getHomesPaxConfig() {
        return config().getPaxOccupancy();
    }

    public Integer getBookingWindowDays() {
        return config().getOvhMaxSearchableDays();
    }

    public Integer getMaxStayDays() {
        return config().getOvhMaxBookableDays();
    }

    public Integer getDefaultFlexDays() {
        return config().getSelectedFlexiDays();
    }

    public int getMaxCheckoutDays() {
        return config().getOvhMaxBookableDays();
    }

    /** The server's max_searchable_days; 365 when none is held or it is not positive. */
    public int getDefaultMaxSearchableDays() {
        int days = config().maxSearchableDays;
        return days > 0 ? days : LazyInitResponse.DEFAULT_OVH_MAX_SEARCHABLE_DAYS;
    }

    /** The most rooms a booking may have; the given fallback when the server sent none. */
    public int getMaxRoomCount(int fallback) {
        int count = config().maxRoomCount;
        return count > 0 ? count : fallback;
    }

    public int getConfigInt(int fallback) {
        return getMaxRoomCount(fallback);
    }

    public int getInt(int fallback) {
        return getMaxRoomCount(fallback);
    }

    public Integer getIntegerValue(Integer fallback) {
        return getMaxRoomCount(fallback);
    }

    public int getMicroStayCutoffHour() {
        return config().getDefaultDayChangeHour();
    }

    public int getCheckInCutoffHour() {
        return config().getDefaultDayChangeHour();
    }

    public int getReferralAmount() {
        return config().getWalletReferralViewEligibility();
    }

    public int getSignUpAmount() {
        return config().newSignUpAmount;
    }

    public boolean isReferralEnabled() {
        return config().referralCampaignActive;
    }

    public boolean isReferralDisabled() {
        return !config().referralCampaignActive;
    }

    public boolean isReferralHidden() {
        return !config().referralCampaignActive;
    }

    public boolean isQrScanEnabled() {
        return config().showQrScan;
    }

    public boolean isRequestDataEnabled() {
        return config().requestDataEnabled;
    }

    public boolean isChatEnabled() {
        return config().isChatFeatureEnabled();
    }

    public boolean isShareAppMode() {
        return config().canShareLoginDetails();
    }

    public String getWalletsTitle() {
        return config().getWalletsName();
    }

    public boolean showCouponsBelow() {
        return config().shouldShowHotelCoupons();
    }

    public boolean showUnavailableForSoldOut() {
        return config().isSoldOutNewUIEnabled();
    }

    public boolean skipTransitionDataFetch() {
        return config().isDisableBookingAnimApi();
    }

    public GenericPopup getPopupForScreen(String screenName) {
        return config().getNextPopUp(screenName);
    }

    public void markPopupSeen(int popupId) {
        config().saveIncreasedValueForPopup(popupId);
    }

    public void savePaymentMethod(UserPaymentMethod method) {
        config().updateUserPaymentMethod(method);
    }

    public void addListener(AppConfigListener listener) {
        listeners.add(listener);
    }

    /** Tells each listener, in the order added, that the app's state changed (e.g. a sign-in). */
    public void dispatchEvent(AppEvent event) {
        for (AppConfigListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /** A new user signed in: the held lazy-init config was the previous user's, so it is dropped. */
    public void setUser(com.lormevan.consumer.core.api.model.User user) {
        lazyInitResponse = null;
    }
}
