/*
 * Reads and writes the app's persisted settings through static methods, mostly against the single
 * shared PrefsStore held in store and keyed by PrefKey constants. Simple values go in as strings,
 * booleans, ints, longs and doubles. Model objects such as room configs, locations, caches and
 * referral data are turned into JSON on write and parsed on read, and an empty stored string reads
 * back as null. Recent searches, mWeb entries, card-validation config and the selected language
 * live in separate stores opened through PrefsManager by name or by Context, not through store.
 * Each getter must use the same key and format, such as date patterns, as its setter for a value
 * to round-trip.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.home.v2.model.BottomWidgetsPageBasedCacheState;
import com.lormevan.consumer.mweb.model.MWebCache;
import com.lormevan.consumer.softcheckin.model.SoftcheckInPrefs;

import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static accessors for the app's shared preferences.
 */
public class AppPreferences {
    /**
     * Every accessor below that does not open a PrefsManager store reads and writes through this
     * one instance, and clearAllPreferences calls clear on it alone. Because the field is public,
     * other classes can also write through it with the same PrefKey constants.
     */
    public static final PrefsStore store = new PrefsStore();

    /**
     * Replaces an empty stored value with "", while setTriggerEventRecoId writes its argument as
     * given.
     */
    public static String getTriggerEventRecoId() {
        String str = store.getString(PrefKey.TRIGGER_EVENT_RECO_Id);
        return StringUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Parses the JSON that setMWebCache writes with cache.toJson(). An empty stored string gives
     * null without attempting a parse.
     */
    public static MWebCache getMWebCache() {
        String str = store.getString(PrefKey.MWEB_CACHE);
        return StringUtils.isEmpty(str) ? null : JsonUtils.fromJson(str, MWebCache.class);
    }

    public static boolean isOneTapShown() {
        return store.getBoolean(PrefKey.ONE_TAP_SHOWN);
    }

    /**
     * Only ever writes true; no method in this class writes false for this key.
     */
    public static void setOneTapShown() {
        store.put(PrefKey.ONE_TAP_SHOWN, true);
    }

    /**
     * Encodes the session as 1 when SessionManager reports it both active and valid, 2 for an
     * alternate session, and 0 otherwise. The active-and-valid test runs first, so a session that
     * is also alternate still returns 1. An active but invalid session falls through to the
     * alternate check, so active, invalid and not alternate gives 0.
     */
    public static int getSessionState() {
        if (SessionManager.getInstance().isSessionActive() && SessionManager.getInstance().isSessionValid()) {
            return 1;
        }
        return SessionManager.getInstance().isAlternateSession() ? 2 : 0;
    }

    /**
     * Writes into the separate consumerRecentSearchesPrefs store under the key string of
     * USER_RECENT_SEARCHES_LIST, not into store. getUserRecentSearches and clearUserRecentSearches
     * open that store by the same name, so all three must keep the name in step.
     */
    public static void setUserRecentSearches(String searches) {
        PrefsManager.forName("consumerRecentSearchesPrefs").putString(PrefKey.USER_RECENT_SEARCHES_LIST.getKey(), searches);
    }

    /**
     * A null list changes nothing. For a non-empty list the first id is also written to
     * TOP_RECO_HOTEL_ID as JSON, and then the whole list is written to RECO_HOTEL_IDS via
     * toString. For example, [12, 34] stores the JSON of 12 and, for a standard JDK list, "[12,
     * 34]". An empty list rewrites only RECO_HOTEL_IDS, so the earlier top id stays in place.
     */
    public static void setRecoHotelIds(List<Integer> teamRecoHotelIds) {
        if (teamRecoHotelIds == null) {
            return;
        }
        if (!teamRecoHotelIds.isEmpty()) {
            store.put(PrefKey.TOP_RECO_HOTEL_ID, JsonUtils.toJson(teamRecoHotelIds.get(0)));
        }
        store.put(PrefKey.RECO_HOTEL_IDS, teamRecoHotelIds.toString());
    }

    /**
     * Reads the yyyy-MM-dd text that setPreferredCheckin writes and hands SearchDate that same
     * pattern first, with dd-MMM-yyyy second. Keep this pattern in step with the setter when
     * changing either one. An empty value gives null.
     */
    public static SearchDate getPreferredCheckin() {
        String str = store.getString(PrefKey.PREFERRED_CHECKIN);
        return StringUtils.isEmpty(str) ? null : new SearchDate(str, "yyyy-MM-dd", "dd-MMM-yyyy");
    }

    /**
     * Mirrors getPreferredCheckin for the checkout key written by setPreferredCheckout, using the
     * same pair of patterns.
     */
    public static SearchDate getPreferredCheckout() {
        String str = store.getString(PrefKey.PREFERRED_CHECKOUT);
        return StringUtils.isEmpty(str) ? null : new SearchDate(str, "yyyy-MM-dd", "dd-MMM-yyyy");
    }

    /**
     * Parses the JSON that setPreferredRoomConfig writes with rc.toJson(), and returns null when
     * the stored string is empty.
     */
    public static RoomsConfig getPreferredRoomConfig() {
        String str = store.getString(PrefKey.PREFERRED_ROOM_CONFIG);
        return StringUtils.isEmpty(str) ? null : JsonUtils.fromJson(str, RoomsConfig.class);
    }

    public static String getUserRecentSearches() {
        return PrefsManager.forName("consumerRecentSearchesPrefs").getString(PrefKey.USER_RECENT_SEARCHES_LIST.getKey());
    }

    /**
     * Returns the toString form that setRecoHotelIds stored, for example "[12, 34]", or "" when
     * nothing is stored. It is not parsed back into a list here.
     */
    public static String getRecoHotelIds() {
        String str = store.getString(PrefKey.RECO_HOTEL_IDS);
        return StringUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Removes only the homes list key from homesRecentSearchesPrefs. The consumer recent searches
     * and the RECENT_SEARCH value in store are untouched.
     */
    public static void clearHomesRecentSearches() {
        PrefsManager.forName("homesRecentSearchesPrefs").removeKey(PrefKey.HOMES_RECENT_SEARCH_LIST.getKey());
    }

    /**
     * A null argument removes the key instead of writing an empty value. Otherwise the object's
     * own toJson() output is stored, and getSoftCheckInPrefs parses it back through JsonUtils.
     */
    public static void setSoftCheckInPrefs(SoftcheckInPrefs softcheckInPrefs) {
        if (softcheckInPrefs == null) {
            store.remove(PrefKey.SOFT_CHECK_IN_PREFS);
        } else {
            store.put(PrefKey.SOFT_CHECK_IN_PREFS, softcheckInPrefs.toJson());
        }
    }

    /**
     * mWeb entries are keyed by caller-supplied strings in the mWebPrefs store rather than by
     * PrefKey constants, so a key passed here has to match the one used with setMWebPref and
     * getMWebPref.
     */
    public static void removeMWebPref(String key) {
        PrefsManager.forName("mWebPrefs").removeKey(key);
    }

    /**
     * Uses writeString on the named store, whereas the other named-store setters in this class
     * call putString.
     */
    public static void setMWebPref(String key, String prefString) {
        PrefsManager.forName("mWebPrefs").writeString(key, prefString);
    }

    /**
     * Parses the JSON that setBottomWidgetPageBasedRuleCache stores, and gives null when the value
     * is empty.
     */
    public static BottomWidgetsPageBasedCacheState getBottomWidgetPageBasedRuleCache() {
        String str = store.getString(PrefKey.BOTTOM_WIDGET_PAGE_BASED_RULE_CACHE);
        return StringUtils.isEmpty(str) ? null : JsonUtils.fromJson(str, BottomWidgetsPageBasedCacheState.class);
    }

    public static void clearUserRecentSearches() {
        PrefsManager.forName("consumerRecentSearchesPrefs").removeKey(PrefKey.USER_RECENT_SEARCHES_LIST.getKey());
    }

    public static String getBundlePartnerKey() {
        String partnerKey = store.getString(PrefKey.BUNDLE_PARTNER_KEY);

        if (TextUtils.isEmpty(partnerKey) && !TextUtils.isEmpty("")) {
            setBundlePartnerKey("");
            partnerKey = "";
        }
        return partnerKey;
    }

    /**
     * Parses the LocationData JSON that setCurrentLocation writes, and returns null for an empty
     * value.
     */
    public static LocationData getCurrentLocation() {
        String str = store.getString(PrefKey.CURRENT_LOCATION);
        return StringUtils.isEmpty(str) ? null : JsonUtils.fromJson(str, LocationData.class);
    }

    /**
     * Reads the raw config string from the card-validation store, which setCardValidationConfig
     * writes under the same key; no parsing happens here.
     */
    public static String getCardValidationConfig() {
        return PrefsManager.forName("com.lormevan.consumer_consumerCardValidationPrefs").getString(PrefKey.CARD_VALIDATION_CONFIG.getKey());
    }

    /**
     * Check-in and check-out dates use dd-MMM-yyyy both for storage and for both SearchDate
     * patterns. The preferred dates are stored as yyyy-MM-dd under their own keys, so the two
     * pairs are not interchangeable.
     */
    public static SearchDate getCheckinDate() {
        String str = store.getString(PrefKey.CHECKIN_DATE);
        return StringUtils.isEmpty(str) ? null : new SearchDate(str, "dd-MMM-yyyy", "dd-MMM-yyyy");
    }

    public static SearchDate getCheckoutDate() {
        String str = store.getString(PrefKey.CHECKOUT_DATE);
        return StringUtils.isEmpty(str) ? null : new SearchDate(str, "dd-MMM-yyyy", "dd-MMM-yyyy");
    }

    /**
     * Parses the JSON written by setSoftCheckInPrefs, or returns null when the key holds an empty
     * value.
     */
    public static SoftcheckInPrefs getSoftCheckInPrefs() {
        String str = store.getString(PrefKey.SOFT_CHECK_IN_PREFS);
        return StringUtils.isEmpty(str) ? null : JsonUtils.fromJson(str, SoftcheckInPrefs.class);
    }

    public static String getMWebPref(String key) {
        return PrefsManager.forName("mWebPrefs").getString(key);
    }

    /**
     * Holds the JSON text of the first id passed to setRecoHotelIds, or "" when none was stored.
     * An empty list passed later does not reset it.
     */
    public static String getTopRecoHotelId() {
        String hotelId = store.getString(PrefKey.TOP_RECO_HOTEL_ID);
        return StringUtils.isEmpty(hotelId) ? "" : hotelId;
    }

    public static void setCardValidationConfig(String configString) {
        PrefsManager.forName("com.lormevan.consumer_consumerCardValidationPrefs").putString(PrefKey.CARD_VALIDATION_CONFIG.getKey(), configString);
    }

    /**
     * Stores a null String when AppUtils.isEmpty accepts the set, so getFilterToolTip then treats
     * the value as empty and returns null. The (String) cast fixes which overload of put receives
     * the null.
     */
    public static void setFilterToolTip(HashSet<String> filters) {
        if (AppUtils.isEmpty(filters)) {
            store.put(PrefKey.FILTER_TOOL_TIP, (String) null);
        } else {
            store.put(PrefKey.FILTER_TOOL_TIP, JsonUtils.toJson(filters));
        }
    }

    // Stored as "<bookingId>:<time>"; returns -1 when it belongs to another booking or can't be parsed.
    public static long getBookingFeedbackLastShownTime(String bookingId) {
        // An absent value defaults to "", which splits into a single empty part and so returns -1.
        // A booking id containing ':' splits into more than two parts and never matches. Example:
        // stored "B12:1700000000000" with bookingId "b12" matches, because the id test ignores
        // case, and returns 1700000000000.
        String[] parts = store.getStringOrDefault(PrefKey.BOOKING_FEEDBACK_LAST_SHOWN, "").split(":");
        if (parts != null && parts.length == 2 && parts[0].equalsIgnoreCase(bookingId)) {
            try {
                // A time part that is not a number throws NumberFormatException, which is logged
                // and mapped to -1, the same result as a mismatch.
                return Long.parseLong(parts[1]);
            } catch (Exception e) {
                Logger.logException(e);
                return -1L;
            }
        }
        return -1L;
    }

    /**
     * Decodes the JSON set that setFilterToolTip wrote. An empty or null stored value gives null
     * rather than an empty set.
     */
    public static HashSet<String> getFilterToolTip() {
        String jsonStr = store.getString(PrefKey.FILTER_TOOL_TIP);
        return !TextUtils.isEmpty(jsonStr) ? JsonUtils.fromJson(jsonStr, HashSet.class) : null;
    }

    public static String getHomesRecentSearches() {
        return PrefsManager.forName("homesRecentSearchesPrefs").getString(PrefKey.HOMES_RECENT_SEARCH_LIST.getKey());
    }

    /**
     * Overwrites the whole stored list string in homesRecentSearchesPrefs. Any trimming to
     * getHomesRecentSearchListSize is not done here.
     */
    public static void setHomesRecentSearches(String searches) {
        PrefsManager.forName("homesRecentSearchesPrefs").putString(PrefKey.HOMES_RECENT_SEARCH_LIST.getKey(), searches);
    }

    /**
     * A null cache removes the key. Otherwise the JSON is written with putAndCommit, the same call
     * setUserSelectedLanguage uses, while most setters here use put.
     */
    public static void setMWebCache(MWebCache cache) {
        if (cache == null) {
            store.remove(PrefKey.MWEB_CACHE);
        } else {
            store.putAndCommit(PrefKey.MWEB_CACHE, cache.toJson());
        }
    }

    /**
     * A null date removes the key. Otherwise the date is stored as yyyy-MM-dd text, the pattern
     * getPreferredCheckin reads it with.
     */
    public static void setPreferredCheckin(SearchDate date) {
        if (date == null) {
            store.remove(PrefKey.PREFERRED_CHECKIN);
        } else {
            store.put(PrefKey.PREFERRED_CHECKIN, date.getDate("yyyy-MM-dd"));
        }
    }

    public static void setPreferredCheckout(SearchDate date) {
        if (date == null) {
            store.remove(PrefKey.PREFERRED_CHECKOUT);
        } else {
            store.put(PrefKey.PREFERRED_CHECKOUT, date.getDate("yyyy-MM-dd"));
        }
    }

    /**
     * A null config removes the key. Otherwise rc.toJson() is stored for getPreferredRoomConfig to
     * parse.
     */
    public static void setPreferredRoomConfig(RoomsConfig rc) {
        if (rc == null) {
            store.remove(PrefKey.PREFERRED_ROOM_CONFIG);
        } else {
            store.put(PrefKey.PREFERRED_ROOM_CONFIG, rc.toJson());
        }
    }

    /**
     * Returns the cached referrer field and derives it on first use. When INSTALL_UTM_REFERRER is
     * empty, the install-referrer JSON saved by setInstallReferrer is parsed and its "referrer"
     * value is taken and cached. Example: a saved {"referrer":"abc","utm_source":"x"} gives "abc"
     * and stores it, so later calls skip the parse.
     */
    public static String getInstallUtmReferrer() {
        String cachedValue = store.getString(PrefKey.INSTALL_UTM_REFERRER);
        if (TextUtils.isEmpty(cachedValue)) {
            String installReferrer = getInstallReferrer();
            // When no install referrer was saved, or JsonUtils yields null for it, nothing is
            // cached and the empty value is returned, so the next call tries again.
            JSONObject referrerJson = TextUtils.isEmpty(installReferrer) ?
                    null : JsonUtils.toJsonObject(installReferrer);
            if (referrerJson != null) {
                try {
                    // The has check keeps get from throwing for a missing key. When the key is
                    // absent, the empty value read earlier is written back, so the cache stays
                    // empty and is derived again on every call.
                    if (referrerJson.has("referrer")) {
                        cachedValue = referrerJson.get("referrer").toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when the field was missing. A JSON null value is cached as the text
                // "null", because JSONObject.NULL.toString() returns that text.
                setInstallUtmReferrer(cachedValue);
            }
        }
        return cachedValue;
    }

    /**
     * Follows the same derive-and-cache flow as getInstallUtmReferrer, reading the "utm_source"
     * field into INSTALL_UTM_SOURCE. The two caches fill independently from the one referrer JSON,
     * so one can be set while the other is still empty.
     */
    public static String getInstallUtmSource() {
        String cachedValue = store.getString(PrefKey.INSTALL_UTM_SOURCE);
        if (TextUtils.isEmpty(cachedValue)) {
            String installReferrer = getInstallReferrer();
            JSONObject referrerJson = TextUtils.isEmpty(installReferrer) ? null : JsonUtils.toJsonObject(installReferrer);

            if (referrerJson != null) {
                try {
                    if (referrerJson.has("utm_source")) {
                        cachedValue = referrerJson.get("utm_source").toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                setInstallUtmSource(cachedValue);
            }
        }
        return cachedValue;
    }

    public static boolean isInsideMweb() {
        return store.getBooleanOrDefault(PrefKey.INSIDE_MWEB, false);
    }

    /**
     * Each wizard membership value (start date, validity, id, plan type, pending plan, current
     * plan, theme, display name, subscription status) is a single string key. A plain setter
     * writes it and a getter reads it back unchanged, with no format check.
     */
    public static String getWizardMembershipStartDate() {
        return store.getString(PrefKey.WIZARD_MEMBERSHIP_START_DATE);
    }

    /**
     * Stored exactly as given; getLastNotifNudgeMonth returns the same text, and nothing here
     * parses it as a month.
     */
    public static void setLastNotifNudgeMonth(String lastNotifNudgeMonth) {
        store.put(PrefKey.LAST_NOTIF_NUDGE_MONTH, lastNotifNudgeMonth);
    }

    public static void setTypeFormExpiry(String typeFormExpiry) {
        store.put(PrefKey.TYPE_FORM_EXPIRY, typeFormExpiry);
    }

    public static String getLastNotifNudgeMonth() {
        return store.getString(PrefKey.LAST_NOTIF_NUDGE_MONTH);
    }

    public static String getWizardPendingPlan() {
        return store.getString(PrefKey.WIZARD_PENDING_PLAN);
    }

    /**
     * Kept as a long and read back through getLong by getLastNotifNudgeTimestamp. The unit is
     * whatever the caller passes in.
     */
    public static void setLastNotifNudgeTimestamp(long timestamp) {
        store.put(PrefKey.LAST_NOTIF_NUDGE_TIMESTAMP, timestamp);
    }

    public static void setTypeFormSuccess(boolean isTypeFormSuccess) {
        store.put(PrefKey.TYPE_FORM_SUCCESS, isTypeFormSuccess);
    }

    public static long getLastNotifNudgeTimestamp() {
        return store.getLong(PrefKey.LAST_NOTIF_NUDGE_TIMESTAMP);
    }

    public static String getWizardPlanType() {
        return store.getString(PrefKey.WIZARD_PLAN_TYPE);
    }

    /**
     * Writes the raw string; getTriggerEventRecoId turns an empty value into "" on the way out.
     */
    public static void setTriggerEventRecoId(String recoIds) {
        store.put(PrefKey.TRIGGER_EVENT_RECO_Id, recoIds);
    }

    /**
     * Paired with isUnprocessedBooking, which reads the key with an explicit false default.
     */
    public static void setUnprocessedBooking(boolean bookingStatus) {
        store.put(PrefKey.UNPROCESSED_BOOKING, bookingStatus);
    }

    public static String getWizardSubscriptionStatus() {
        return store.getString(PrefKey.WIZARD_SUBSCRIPTION_STATUS);
    }

    public static void setLastViewedProperties(String properties) {
        store.put(PrefKey.LAST_VIEWED_PROPERTIES, properties);
    }

    /**
     * Writes with putAndCommit under USER_SELECTED_LANGUAGE. This key is separate from
     * SELECTED_LANGUAGE, which setSelectedLanguageForContext writes into the Context-based
     * PrefsManager store, so setting one leaves the other unchanged.
     */
    public static void setUserSelectedLanguage(String language) {
        store.putAndCommit(PrefKey.USER_SELECTED_LANGUAGE, language);
    }

    public static String getLastViewedProperties() {
        return store.getString(PrefKey.LAST_VIEWED_PROPERTIES);
    }

    public static boolean isChinaPrivacyPermissionGiven() {
        return store.getBooleanOrDefault(PrefKey.HAS_CHINA_PRIVACY_PERMISSION_GIVEN, false);
    }

    /**
     * Stores the long that getLazyAppInitLastUpdate returns through getLong. No clock is read
     * here; the caller supplies the value.
     */
    public static void setLazyAppInitLastUpdate(long lastUpdate) {
        store.put(PrefKey.LAZY_APP_INIT_LAST_UPDATE, lastUpdate);
    }

    public static void setVersionCode(int versionCode) {
        store.put(PrefKey.VERSION_CODE, versionCode);
    }

    public static String getLaunchDeepLink() {
        return store.getString(PrefKey.LAUNCH_DEEP_LINK);
    }

    public static void setDiscoveredCoupleToggle(boolean toggle) {
        store.put(PrefKey.DISCOVERED_COUPLE_TOGGLE, toggle);
    }

    /**
     * Serializes with JsonUtils.toJson with no null branch, unlike the setters that remove their
     * key when given null.
     */
    public static void setCurrentLocation(LocationData locationData) {
        store.put(PrefKey.CURRENT_LOCATION, JsonUtils.toJson(locationData));
    }

    public static void setWebViewSecurityKey(String key) {
        store.put(PrefKey.WEB_VIEW_SECURITY_KEY, key);
    }

    public static long getLazyAppInitLastUpdate() {
        return store.getLong(PrefKey.LAZY_APP_INIT_LAST_UPDATE);
    }

    public static boolean isDiscoveredCoupleToggle() {
        return store.getBooleanOrDefault(PrefKey.DISCOVERED_COUPLE_TOGGLE, false);
    }

    /**
     * Stores the int as given. The meaning of each value is defined by its callers, not by this
     * class.
     */
    public static void setLocationPermissionDeniedState(int locationPermissionDeniedState) {
        store.put(PrefKey.LOCATION_PERMISSION_DENIED_STATE, locationPermissionDeniedState);
    }

    public static void setWhatsappOptinState(String whatsappOptinState) {
        store.put(PrefKey.WHATSAPP_OPTIN_STATE, whatsappOptinState);
    }

    public static int getLocationPermissionDeniedState() {
        return store.getInt(PrefKey.LOCATION_PERMISSION_DENIED_STATE);
    }

    public static boolean hasInteractedWithShortlistIcon() {
        return store.getBooleanOrDefault(PrefKey.HAS_INTERACTED_WITH_SHORTLIST_ICON, false);
    }

    /**
     * Stored as given, with no increment method here. A caller that counts displays reads
     * getNotificationNudgeDisplayCount and writes back the new total.
     */
    public static void setNotificationNudgeDisplayCount(int notificationNudgeDisplayCount) {
        store.put(PrefKey.NOTIFICATION_NUDGE_DISPLAY_COUNT, notificationNudgeDisplayCount);
    }

    public static void setWizardAmountSaved(double wizardAmountSaved) {
        store.put(PrefKey.WIZARD_AMOUNT_SAVED, wizardAmountSaved);
    }

    public static String getLocationSyncTrackingMeta() {
        return store.getString(PrefKey.LOCATION_SYNC_TRACKING_META);
    }

    public static boolean hasLocPermissionAsked() {
        return store.getBooleanOrDefault(PrefKey.HAS_LOC_PERMISSION_ASKED, false);
    }

    /**
     * Takes the JSON text directly. getPaxConfig parses it as HomesPaxConfig, so the string has to
     * be in that shape.
     */
    public static void setPaxConfig(String paxConfig) {
        store.put(PrefKey.PAX_CONFIG, paxConfig);
    }

    public static void setWizardBaseId(int id) {
        store.put(PrefKey.WIZARD_BASE_ID, id);
    }

    public static boolean isAppDownloadedBs() {
        return store.getBoolean(PrefKey.APP_DOWNLOADED_BS);
    }

    /**
     * Pairs with getPendingBranchDeepLink and clearPendingBranchDeepLink. The clear method removes
     * the key instead of writing an empty string.
     */
    public static void setPendingBranchDeepLink(String branchDeeplink) {
        store.put(PrefKey.PENDING_BRANCH_DEEP_LINK, branchDeeplink);
    }

    public static void setWizardCurrentPlan(String currentPlan) {
        store.put(PrefKey.WIZARD_CURRENT_PLAN, currentPlan);
    }

    public static boolean isBottomSheetOpened() {
        return store.getBoolean(PrefKey.IS_BOTTOM_SHEET_OPENED);
    }

    public static void setPlayIntegrityJwsToken(String token) {
        store.put(PrefKey.PLAY_INTEGRITY_JWS_TOKEN, token);
    }

    public static void setWizardCurrentTheme(String currentTheme) {
        store.put(PrefKey.WIZARD_CURRENT_THEME, currentTheme);
    }

    public static int getNotificationNudgeDisplayCount() {
        return store.getInt(PrefKey.NOTIFICATION_NUDGE_DISPLAY_COUNT);
    }

    public static boolean isBranchFirstReferringDeeplinkUsed() {
        return store.getBoolean(PrefKey.BRANCH_FIRST_REFERRING_DEEPLINK_USED);
    }

    /**
     * RECENT_SEARCH lives in store and is separate from the recent-search lists kept in the named
     * consumer and homes stores.
     */
    public static void setRecentSearch(String recentSearch) {
        store.put(PrefKey.RECENT_SEARCH, recentSearch);
    }

    public static void setWizardDisplayName(String displayName) {
        store.put(PrefKey.WIZARD_DISPLAY_NAME, displayName);
    }

    /**
     * Unlike the other JSON getters, an empty value gives a new default HomesPaxConfig rather than
     * null. The stored value is read twice, once for the empty test and once for parsing.
     */
    public static HomesPaxConfig getPaxConfig() {
        if (StringUtils.isEmpty(store.getString(PrefKey.PAX_CONFIG))) {
            return new HomesPaxConfig();
        }
        return JsonUtils.fromJson(store.getString(PrefKey.PAX_CONFIG), HomesPaxConfig.class);
    }

    public static boolean isCorporateShowcaseViewed() {
        return store.getBooleanOrDefault(PrefKey.IS_CORPORATE_SHOWCASE_VIEWED, false);
    }

    public static void setWizardHotelBookings(int hotelBookings) {
        store.put(PrefKey.WIZARD_HOTEL_BOOKINGS, hotelBookings);
    }

    public static String getPendingBranchDeepLink() {
        return store.getString(PrefKey.PENDING_BRANCH_DEEP_LINK);
    }

    public static boolean isFirstSession() {
        return store.getBoolean(PrefKey.IS_FIRST_SESSION);
    }

    public static void setWizardIsLiteUpgradable(boolean isLiteUpgradable) {
        store.put(PrefKey.WIZARD_IS_LITE_UPGRADABLE, isLiteUpgradable);
    }

    public static String getPlayIntegrityJwsToken() {
        return store.getString(PrefKey.PLAY_INTEGRITY_JWS_TOKEN);
    }

    public static boolean isGcmTokenSavedToServer() {
        return store.getBoolean(PrefKey.GCM_TOKEN_SAVED_TO_SERVER);
    }

    /**
     * Stores the referral nudge count as given. getRefNudgeDisplayCount reads it, and
     * setRefNudgeLastDisplayTime keeps the matching time under its own key.
     */
    public static void setRefNudgeDisplayCount(int refNudgeDisplayCount) {
        store.put(PrefKey.REF_NUDGE_DISPLAY_COUNT, refNudgeDisplayCount);
    }

    public static void setWizardMembershipValidity(String wizardMembershipValidity) {
        store.put(PrefKey.WIZARD_MEMBERSHIP_VALIDITY, wizardMembershipValidity);
    }

    public static boolean isOnboardingScreenShown() {
        return store.getBoolean(PrefKey.ONBOARDING_SCREEN_SHOWN);
    }

    public static void setReferralCode(String referralCode) {
        store.put(PrefKey.REFERRAL_CODE, referralCode);
    }

    public static void setWizardMembershipId(String wizardMembershipId) {
        store.put(PrefKey.WIZARD_MEMBERSHIP_ID, wizardMembershipId);
    }

    public static boolean isTypeFormSuccess() {
        return store.getBoolean(PrefKey.TYPE_FORM_SUCCESS);
    }

    public static void setRefNudgeLastDisplayTime(long refNudgeLastDisplayTime) {
        store.put(PrefKey.REF_NUDGE_LAST_DISPLAY_TIME, refNudgeLastDisplayTime);
    }

    public static void setWizardMembershipStartDate(String startDate) {
        store.put(PrefKey.WIZARD_MEMBERSHIP_START_DATE, startDate);
    }

    public static long getUpdateTsBottomNavData() {
        return store.getLong(PrefKey.UPDATE_TS_BOTTOM_NAV_DATA);
    }

    public static void setReferralParam(String referralParam) {
        store.put(PrefKey.REFERRAL_PARAM, referralParam);
    }

    public static void setWizardPendingPlan(String pendingPlan) {
        store.put(PrefKey.WIZARD_PENDING_PLAN, pendingPlan);
    }

    public static String getRecentSearch() {
        return store.getString(PrefKey.RECENT_SEARCH);
    }

    public static long getKeyCacheDealTime() {
        return store.getLong(PrefKey.KEY_CACHE_DEAL_TIME);
    }

    /**
     * Stores the JSON text of the referrer object, which getInstallUtmReferrer and
     * getInstallUtmSource parse. A null argument throws NullPointerException at toString. A later
     * call does not refresh caches that those getters already filled, because they only derive
     * again while their cache is empty.
     */
    public static void setInstallReferrer(JSONObject referrer) {
        store.put(PrefKey.INSTALL_REFERRER, referrer.toString());
    }

    public static void setWizardPlanType(String planType) {
        store.put(PrefKey.WIZARD_PLAN_TYPE, planType);
    }

    public static long getCityDetailsLastRefreshTime() {
        return store.getLong(PrefKey.CITY_DETAILS_LAST_REFRESH_TIME);
    }

    /**
     * A null text is ignored and the previous value stays, so this method cannot clear the key.
     */
    public static void setHomesSearchText(String seachText) {
        if (seachText == null) {
            return;
        }
        store.put(PrefKey.HOMES_SEARCH_TEXT, seachText);
    }

    public static void setWizardSubscriptionStatus(String subscriptionStatus) {
        store.put(PrefKey.WIZARD_SUBSCRIPTION_STATUS, subscriptionStatus);
    }

    public static long getUpdateDialogLastVisible() {
        return store.getLong(PrefKey.UPDATE_DIALOG_LAST_VISIBLE);
    }

    public static void setHasInteractedWithShortlistIcon(boolean hasInteracted) {
        store.put(PrefKey.HAS_INTERACTED_WITH_SHORTLIST_ICON, hasInteracted);
    }

    public static boolean isYoNotification() {
        return store.getBooleanOrDefault(PrefKey.YO_NOTIFICATION, false);
    }

    public static int getRefNudgeDisplayCount() {
        return store.getInt(PrefKey.REF_NUDGE_DISPLAY_COUNT);
    }

    public static void setHomeRecoWidgetVisible(boolean visible) {
        store.put(PrefKey.HOME_RECO_WIDGET_VISIBLE, visible);
    }

    public static void setDiscoverOyoPopup(boolean popup) {
        store.put(PrefKey.DISCOVER_OYO_POPUP, popup);
    }

    public static boolean isDiscoverOyoPopup() {
        return store.getBoolean(PrefKey.DISCOVER_OYO_POPUP);
    }

    public static String getReferralCode() {
        return store.getString(PrefKey.REFERRAL_CODE);
    }

    /** The referral data last loaded (invite messages...), kept as JSON; null before any. */
    public static com.lormevan.consumer.api.model.ReferralResponse getReferralResponse() {
        String str = store.getString(PrefKey.REFERRAL_RESPONSE);
        return StringUtils.isEmpty(str) ? null : JsonUtils.fromJson(str, com.lormevan.consumer.api.model.ReferralResponse.class);
    }

    /**
     * A null response writes a null String rather than removing the key. Otherwise
     * JsonUtils.toJson output is stored for getReferralResponse to parse.
     */
    public static void saveReferralResponse(com.lormevan.consumer.api.model.ReferralResponse response) {
        store.put(PrefKey.REFERRAL_RESPONSE, response == null ? null : JsonUtils.toJson(response));
    }

    /** The checksum that the server last gave this install; null until it gives one. */
    public static String getChecksum() {
        return store.getString(PrefKey.CHECKSUM);
    }

    public static boolean isRelationshipHeaderClosed() {
        return store.getBooleanOrDefault(PrefKey.RELATIONSHIP_HEADER_CLOSED, false);
    }

    public static boolean isRelationshipPopupShown() {
        return store.getBooleanOrDefault(PrefKey.RELATIONSHIP_POPUP_SHOWN, false);
    }

    public static void setRelationshipPopupShown(boolean shown) {
        store.put(PrefKey.RELATIONSHIP_POPUP_SHOWN, shown);
    }

    public static void setYoNotification(boolean yoNotification) {
        store.put(PrefKey.YO_NOTIFICATION, yoNotification);
    }

    /**
     * Calls clear on store only. Values that are opened through PrefsManager by name or by Context
     * are not reached by this call.
     */
    public static void clearAllPreferences() {
        store.clear();
    }

    public static long getRefNudgeLastDisplayTime() {
        return store.getLong(PrefKey.REF_NUDGE_LAST_DISPLAY_TIME);
    }

    public static boolean isHomeRecoWidgetVisible() {
        return store.getBooleanOrDefault(PrefKey.HOME_RECO_WIDGET_VISIBLE, false);
    }

    public static String getReferralParam() {
        return store.getString(PrefKey.REFERRAL_PARAM);
    }

    public static void setStoryHighlightedStatus(String storyHighlightedStatus) {
        store.put(PrefKey.STORY_HIGHLIGHTED_STATUS, storyHighlightedStatus);
    }

    public static void setCityDetailsLastRefreshTime(long lastRefreshTime) {
        store.put(PrefKey.CITY_DETAILS_LAST_REFRESH_TIME, lastRefreshTime);
    }

    public static String getInstallReferrer() {
        return store.getString(PrefKey.INSTALL_REFERRER);
    }

    /**
     * Removes the key rather than writing an empty value, as the other clear methods in this class
     * do.
     */
    public static void clearLastViewedProperties() {
        store.remove(PrefKey.LAST_VIEWED_PROPERTIES);
    }

    public static void setUpdateDialogLastVisible(long updateDialogLastVisible) {
        store.put(PrefKey.UPDATE_DIALOG_LAST_VISIBLE, updateDialogLastVisible);
    }

    /**
     * When no version is stored, the result is Integer.MAX_VALUE, so the default is not less than
     * any int a caller compares it with.
     */
    public static int getAppOlderVersion() {
        return store.getIntOrDefault(PrefKey.APP_OLDER_VERSION, Integer.MAX_VALUE);
    }

    public static String getRewardsOffersApiMeta() {
        return store.getString(PrefKey.REWARDS_OFFERS_API_META);
    }

    public static void clearPendingBranchDeepLink() {
        store.remove(PrefKey.PENDING_BRANCH_DEEP_LINK);
    }

    public static void setTrueProfile(String trueProfile) {
        store.put(PrefKey.TRUE_PROFILE, trueProfile);
    }

    public static String getRewardsTransApiMeta() {
        return store.getString(PrefKey.REWARDS_TRANS_API_META);
    }

    /**
     * The details are stored as raw JSON text; getUserDetails returns it unparsed.
     */
    public static void setUserDetails(String jsonDetails) {
        store.put(PrefKey.USER_DETAILS, jsonDetails);
    }

    public static void setBottomSheetOpened(boolean isOpened) {
        store.put(PrefKey.IS_BOTTOM_SHEET_OPENED, isOpened);
    }

    public static void setReviewedAppOnStore(boolean reviewedAppOnStore) {
        store.put(PrefKey.REVIEWED_APP_ON_STORE, reviewedAppOnStore);
    }

    public static void setBookingExpRated(boolean bookingExpRated) {
        store.put(PrefKey.BOOKING_EXP_RATED, bookingExpRated);
    }

    public static String getHomesSearchText() {
        return store.getString(PrefKey.HOMES_SEARCH_TEXT);
    }

    /**
     * The argument must not be null, because toJson() is called on it without a check and there is
     * no removal branch.
     */
    public static void setBottomWidgetPageBasedRuleCache(BottomWidgetsPageBasedCacheState bottomWidgetsPageBasedCacheState) {
        store.put(PrefKey.BOTTOM_WIDGET_PAGE_BASED_RULE_CACHE, bottomWidgetsPageBasedCacheState.toJson());
    }

    public static void markAppDownloadedBs() {
        store.put(PrefKey.APP_DOWNLOADED_BS, Boolean.TRUE);
    }

    /**
     * Reads SELECTED_LANGUAGE from the store that PrefsManager opens for the given Context, which
     * is not store. setSelectedLanguageForContext writes the same key there.
     */
    public static String getSelectedLanguage(Context context) {
        return PrefsManager.forContext(context).getString(PrefKey.SELECTED_LANGUAGE.getKey());
    }

    public static void setCalendarOpened(boolean isCalendarOpened) {
        store.put(PrefKey.IS_CALENDAR_OPENED, isCalendarOpened);
    }

    /**
     * Stores the version passed in. getAppOlderVersion falls back to Integer.MAX_VALUE only while
     * no version has been written.
     */
    public static void setAppOlderVersion(int currentVersion) {
        store.put(PrefKey.APP_OLDER_VERSION, currentVersion);
    }

    /**
     * checkinDate must not be null. There is no removal branch as in setPreferredCheckin, and a
     * null argument throws NullPointerException at getDate.
     */
    public static void setCheckinDate(SearchDate checkinDate) {
        store.put(PrefKey.CHECKIN_DATE, checkinDate.getDate("dd-MMM-yyyy"));
    }

    public static void setUpdateTsBottomNavData(long updateTsBottomNavData) {
        store.put(PrefKey.UPDATE_TS_BOTTOM_NAV_DATA, updateTsBottomNavData);
    }

    public static boolean isUserInteractionConsentStatus() {
        return store.getBoolean(PrefKey.USER_INTERACTION_CONSENT_STATUS);
    }

    public static String getStoryHighlightedStatus() {
        return store.getString(PrefKey.STORY_HIGHLIGHTED_STATUS);
    }

    /**
     * checkoutDate must not be null for the same reason as in setCheckinDate. The value is stored
     * as dd-MMM-yyyy for getCheckoutDate.
     */
    public static void setCheckoutDate(SearchDate checkoutDate) {
        store.put(PrefKey.CHECKOUT_DATE, checkoutDate.getDate("dd-MMM-yyyy"));
    }

    public static void setBranchFirstReferringDeeplinkUsed(boolean branchFirstReferringDeeplinkUsed) {
        store.put(PrefKey.BRANCH_FIRST_REFERRING_DEEPLINK_USED, branchFirstReferringDeeplinkUsed);
    }

    public static int getNotiChnlConfigId() {
        return store.getInt(PrefKey.NOTI_CHNL_CONFIG_ID);
    }

    public static void setUserInteractionConsentStatus(boolean status) {
        store.put(PrefKey.USER_INTERACTION_CONSENT_STATUS, status);
    }

    public static void setBundlePartnerKey(String str) {
        store.put(PrefKey.BUNDLE_PARTNER_KEY, str);
    }

    public static String getCurrentLocationAccessType() {
        return store.getString(PrefKey.CURRENT_LOCATION_ACCESS_TYPE);
    }

    public static void setNotiChnlConfigId(int notiChnlConfigId) {
        store.put(PrefKey.NOTI_CHNL_CONFIG_ID, notiChnlConfigId);
    }

    /**
     * Returns the stored AB string whether or not isUseCustomAb is true. The flag and the string
     * are separate keys written by separate setters.
     */
    public static String getCustomAb() {
        return store.getString(PrefKey.CUSTOM_AB);
    }

    public static String getTrueProfile() {
        return store.getString(PrefKey.TRUE_PROFILE);
    }

    public static void setCurrentLocationAccessType(String type) {
        store.put(PrefKey.CURRENT_LOCATION_ACCESS_TYPE, type);
    }

    public static void setCorporateShowcaseViewed(boolean isCorporateShowcaseViewed) {
        store.put(PrefKey.IS_CORPORATE_SHOWCASE_VIEWED, isCorporateShowcaseViewed);
    }

    public static boolean isUseCustomAb() {
        return store.getBooleanOrDefault(PrefKey.USE_CUSTOM_AB, false);
    }

    public static String getTypeFormExpiry() {
        return store.getString(PrefKey.TYPE_FORM_EXPIRY);
    }

    /**
     * Packs both values into one string so that a time saved for one booking is ignored when
     * asking about another. Each call overwrites the key, so only the latest booking's time is
     * kept. Example: ("B12", 1700000000000) stores "B12:1700000000000".
     */
    public static void setBookingFeedbackLastShown(String bookingId, long feedbackLastShownTime) {
        store.put(PrefKey.BOOKING_FEEDBACK_LAST_SHOWN, bookingId + ":" + feedbackLastShownTime);
    }

    public static void setCustomAb(String customAb) {
        store.put(PrefKey.CUSTOM_AB, customAb);
    }

    public static boolean isDesignNew() {
        return store.getBooleanOrDefault(PrefKey.DESIGN_NEW, false);
    }

    public static boolean isUnprocessedBooking() {
        return store.getBooleanOrDefault(PrefKey.UNPROCESSED_BOOKING, false);
    }

    public static void setUseCustomAb(boolean useCustomAb) {
        store.put(PrefKey.USE_CUSTOM_AB, useCustomAb);
    }

    public static String getUserDetails() {
        return store.getString(PrefKey.USER_DETAILS);
    }

    public static void setFirstSession(boolean isFirstSession) {
        store.put(PrefKey.IS_FIRST_SESSION, isFirstSession);
    }

    public static void setDesignNew(boolean designNew) {
        store.put(PrefKey.DESIGN_NEW, designNew);
    }

    public static boolean isReviewedAppOnStore() {
        return store.getBoolean(PrefKey.REVIEWED_APP_ON_STORE);
    }

    public static void setFlexiDays(int flexiDays) {
        store.put(PrefKey.FLEXI_DAYS, flexiDays);
    }

    public static void setInsideMweb(boolean isInsideMweb) {
        store.put(PrefKey.INSIDE_MWEB, isInsideMweb);
    }

    public static int getFlexiDays() {
        // When no value is stored, the default comes from the app config at call time, so changes to
        // that config take effect until a value is saved here.
        return store.getIntOrDefault(PrefKey.FLEXI_DAYS, AppConfigHolder.getInstance().getDefaultFlexDays());

    }

    public static String getUserSelectedLanguage() {
        return store.getString(PrefKey.USER_SELECTED_LANGUAGE);
    }

    /**
     * The registration id and the saved-to-server flag are separate keys. Writing a new id here
     * does not reset the flag that setGcmTokenSavedToServer sets.
     */
    public static void setGcmRegId(String str) {
        store.put(PrefKey.GCM_REG_ID, str);
    }

    public static void setLaunchDeepLink(String launchDeepLink) {
        store.put(PrefKey.LAUNCH_DEEP_LINK, launchDeepLink);
    }

    public static String getGcmRegId() {
        return store.getString(PrefKey.GCM_REG_ID);
    }

    public static int getVersionCode() {
        return store.getInt(PrefKey.VERSION_CODE);
    }

    public static void setGcmTokenSavedToServer(boolean isSaved) {
        store.put(PrefKey.GCM_TOKEN_SAVED_TO_SERVER, isSaved);
    }

    /**
     * Only ever writes true; hasLocPermissionAsked reads the key with a false default.
     */
    public static void markLocPermissionAsked() {
        store.put(PrefKey.HAS_LOC_PERMISSION_ASKED, Boolean.TRUE);
    }

    public static int getHomeDiscoverOyoStickyShimmerClose() {
        return store.getInt(PrefKey.HOME_DISCOVER_OYO_STICKY_SHIMMER_CLOSE);
    }

    public static String getWebViewSecurityKey() {
        return store.getString(PrefKey.WEB_VIEW_SECURITY_KEY);
    }

    public static void setHomeDiscoverOyoStickyShimmerClose(int homeDiscoverOyoStickyShimmerClose) {
        store.put(PrefKey.HOME_DISCOVER_OYO_STICKY_SHIMMER_CLOSE, homeDiscoverOyoStickyShimmerClose);
    }

    public static void setLocationSyncTrackingMeta(String meta) {
        store.put(PrefKey.LOCATION_SYNC_TRACKING_META, meta);
    }

    public static int getWizardAmountSaved() {
        return store.getInt(PrefKey.WIZARD_AMOUNT_SAVED);
    }

    /**
     * Gives 3 while no size has been stored; setHomesRecentSearchListSize replaces that default.
     */
    public static int getHomesRecentSearchListSize() {
        return store.getIntOrDefault(PrefKey.HOMES_RECENT_SEARCH_LIST_SIZE, 3);
    }

    public static int getWizardBaseId() {
        return store.getInt(PrefKey.WIZARD_BASE_ID);
    }

    public static void setHomesRecentSearchListSize(int listSize) {
        store.put(PrefKey.HOMES_RECENT_SEARCH_LIST_SIZE, listSize);
    }

    public static void setOnboardingScreenShown(boolean onboardingScreenShown) {
        store.put(PrefKey.ONBOARDING_SCREEN_SHOWN, onboardingScreenShown);
    }

    public static String getSearchActionUrl() {
        return store.getString(PrefKey.SEARCH_ACTION_URL);
    }

    public static String getWizardCurrentPlan() {
        return store.getString(PrefKey.WIZARD_CURRENT_PLAN);
    }

    /**
     * A null URL is ignored and the previous value stays, the same as in setHomesSearchText.
     */
    public static void setSearchActionUrl(String searchActionUrl) {
        if (searchActionUrl == null) {
            return;
        }
        store.put(PrefKey.SEARCH_ACTION_URL, searchActionUrl);
    }

    public static int getInAppPopupDisplayCount() {
        return store.getInt(PrefKey.IN_APP_POPUP_DISPLAY_COUNT);
    }

    public static String getWizardCurrentTheme() {
        return store.getString(PrefKey.WIZARD_CURRENT_THEME);
    }

    public static void setInAppPopupDisplayCount(int inAppPopupDisplayCount) {
        store.put(PrefKey.IN_APP_POPUP_DISPLAY_COUNT, inAppPopupDisplayCount);
    }

    public static long getInAppPopupLastDisplayTime() {
        return store.getLong(PrefKey.IN_APP_POPUP_LAST_DISPLAY_TIME);
    }

    public static String getWizardDisplayName() {
        return store.getString(PrefKey.WIZARD_DISPLAY_NAME);
    }

    /**
     * Takes a boxed Long, while getInAppPopupLastDisplayTime reads the value back as a primitive
     * long through getLong.
     */
    public static void setInAppPopupLastDisplayTime(Long inAppPopupLastDisplayTime) {
        store.put(PrefKey.IN_APP_POPUP_LAST_DISPLAY_TIME, inAppPopupLastDisplayTime);
    }

    public static boolean isInDiscoverSegment() {
        return store.getBoolean(PrefKey.IN_DISCOVER_SEGMENT);
    }

    public static int getWizardHotelBookings() {
        return store.getInt(PrefKey.WIZARD_HOTEL_BOOKINGS);
    }

    public static void setInDiscoverSegment(boolean inDiscoverSegment) {
        store.put(PrefKey.IN_DISCOVER_SEGMENT, inDiscoverSegment);
    }

    public static void setRelationshipHeaderClosed(boolean isRelationshipHeaderClosed) {
        store.put(PrefKey.RELATIONSHIP_HEADER_CLOSED, isRelationshipHeaderClosed);
    }

    public static boolean isWizardIsLiteUpgradable() {
        return store.getBoolean(PrefKey.WIZARD_IS_LITE_UPGRADABLE);
    }

    /**
     * Writes the cache that getInstallUtmReferrer fills. Writing an empty value here makes the
     * next getter call derive it again from the install-referrer JSON.
     */
    public static void setInstallUtmReferrer(String str) {
        store.put(PrefKey.INSTALL_UTM_REFERRER, str);
    }

    public static void setRewardsOffersApiMeta(String meta) {
        store.put(PrefKey.REWARDS_OFFERS_API_META, meta);
    }

    public static String getWizardMembershipValidity() {
        return store.getString(PrefKey.WIZARD_MEMBERSHIP_VALIDITY);
    }

    /**
     * Writes the cache behind getInstallUtmSource. As with the referrer cache, an empty value
     * makes the getter parse the install-referrer JSON again.
     */
    public static void setInstallUtmSource(String str) {
        store.put(PrefKey.INSTALL_UTM_SOURCE, str);
    }

    public static void setRewardsTransApiMeta(String meta) {
        store.put(PrefKey.REWARDS_TRANS_API_META, meta);
    }

    public static long getInstalledAppSyncTime() {
        return store.getLong(PrefKey.INSTALLED_APP_SYNC_TIME);
    }

    public static String getWizardMembershipId() {
        return store.getString(PrefKey.WIZARD_MEMBERSHIP_ID);
    }

    public static void setInstalledAppSyncTime(long syncTime) {
        store.put(PrefKey.INSTALLED_APP_SYNC_TIME, syncTime);
    }

    /**
     * Writes into the Context-based store that getSelectedLanguage reads, not into store, so
     * clearAllPreferences does not reach this value.
     */
    public static void setSelectedLanguageForContext(Context context, String lang) {
        PrefsManager.forContext(context).putString(PrefKey.SELECTED_LANGUAGE.getKey(), lang);
    }

    public static void setAppInitHandled(boolean handled) {
        store.put(PrefKey.APP_INIT_HANDLED, handled);
    }

    public static void setAttributionUrl(String url) {
        store.put(PrefKey.ATTRIBUTION_URL, url);
    }

    /** Nothing fetches a Firebase remote config in this build, so no success is ever stored. */
    public static boolean isFirebaseConfigSuccess() {
        return store.getBoolean(PrefKey.FIREBASE_CONFIG_SUCCESS);
    }

    /**
     * True when AB_CONFIG holds a non-empty string. getStoredAbConfig returns that string raw, and
     * storeAbConfig with an empty string makes this false again.
     */
    public static boolean hasStoredAbConfig() {
        return !StringUtils.isEmpty(store.getString(PrefKey.AB_CONFIG));
    }

    public static String getStoredAbConfig() {
        return store.getString(PrefKey.AB_CONFIG);
    }

    public static void storeAbConfig(String config) {
        store.put(PrefKey.AB_CONFIG, config);
    }

    public static void setEmailVerificationRequired(boolean required) {
        store.put(PrefKey.EMAIL_VERIFICATION_REQUIRED, required);
    }

    public static void setShowEmailVerification(boolean show) {
        store.put(PrefKey.SHOW_EMAIL_VERIFICATION, show);
    }

    public static void setGuestLoginCount(int count) {
        store.put(PrefKey.GUEST_LOGIN_COUNT, count);
    }

    /** Set while the next home page open is the first since it was set. */
    public static boolean isHomeOpenFlagSet() {
        return store.getBoolean(PrefKey.HOME_OPEN_FLAG);
    }

    /**
     * Reading the flag does not clear it; it stays set until this method is called with false.
     */
    public static void setHomeOpenFlag(boolean set) {
        store.put(PrefKey.HOME_OPEN_FLAG, set);
    }

    /** The app version that the home page's widget cache was written by; 0 before the first. */
    public static int getHomeCacheAppVersion() {
        return store.getIntOrDefault(PrefKey.HOME_CACHE_APP_VERSION, 0);
    }

    public static void setHomeCacheAppVersion(int versionCode) {
        store.put(PrefKey.HOME_CACHE_APP_VERSION, versionCode);
    }

    /** Set when the home page is to reload the next time it is shown. */
    public static boolean isHomeRefreshPending() {
        return store.getBoolean(PrefKey.HOME_REFRESH_PENDING);
    }

    /**
     * isHomeRefreshPending does not reset the flag when read, so it stays set until this method is
     * called with false.
     */
    public static void setHomeRefreshPending(boolean pending) {
        store.put(PrefKey.HOME_REFRESH_PENDING, pending);
    }

    /** Set while a payment is being verified, so it outlives the payment page. */
    public static void setPaymentInProgress(boolean inProgress) {
        store.put(PrefKey.PAYMENT_IN_PROGRESS, inProgress);
    }

    /** The list that home impressions are reported under; the home page unless one was kept. */
    public static String getImpressionListName() {
        return store.getStringOrDefault(PrefKey.IMPRESSION_LIST_NAME, "Home Page");
    }

    public static String getSelectedCity() {
        return store.getString(PrefKey.SELECTED_CITY);
    }

    /**
     * SELECTED_CITY and LAST_SAVED_CITY are separate keys, so writing one leaves the other
     * unchanged, and only LAST_SAVED_CITY has a clear method here.
     */
    public static void setSelectedCity(String city) {
        store.put(PrefKey.SELECTED_CITY, city);
    }

    /** A city kept for home to search once it opens (HomePresenterV2 applies it, then clears it). */
    public static String getLastSavedCity() {
        return store.getString(PrefKey.LAST_SAVED_CITY);
    }

    /**
     * Removes the key rather than writing an empty value, the same approach as
     * clearLastViewedProperties and clearPendingBranchDeepLink.
     */
    public static void clearLastSavedCity() {
        store.remove(PrefKey.LAST_SAVED_CITY);
    }
}
