package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.developer_options.model.Endpoint;
import com.lormevan.consumer.referral.milestone.model.RewardsApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * URLs of the app's API. The server is a setting: the system property "lormevan.api.base_url"
 * (README), by default the local API stand-in on 127.0.0.1.
 */
public final class ApiEndpoints {
    public static final String BASE_URL_PROPERTY = "lormevan.api.base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787";

    private ApiEndpoints() {
    }

    /** The API host: the developer options' override of the "api" endpoint, else the setting. */
    public static String getBaseUrl() {
        if (AppController.getInstance() != null) {
            for (Endpoint override : EndpointCache.getInstance().load()) {
                if ("api".equals(override.getKey())) {
                    return trim(override.getBaseUrl());
                }
            }
        }
        return getDefaultBaseUrl();
    }

    public static String getDefaultBaseUrl() {
        return trim(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    private static String trim(String base) {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    private static Uri.Builder api(String path) {
        return Uri.parse(getBaseUrl() + "/api/v2/" + path).buildUpon();
    }

    public static String getWizardPageUrl(boolean upgrade, String from) {
        return api("wizard/page").appendQueryParameter("upgrade", String.valueOf(upgrade))
                .appendQueryParameter("from", from).build().toString();
    }

    public static String getWizardReferralUrl() {
        return api("wizard/referral").build().toString();
    }

    public static String getWizardPlusPageUrl() {
        return api("wizard/plus/page").build().toString();
    }

    public static String getShakeAndWinWidgetsUrl(String contestName) {
        return api("contests/" + contestName + "/widgets").build().toString();
    }

    public static String getShakeAndWinRewardUrl(String contestName) {
        return api("contests/" + contestName + "/shake").build().toString();
    }

    public static String cities() {
        return api("cities").build().toString();
    }

    /**
     * Version and config of the app for a country; locale is sent only when given.
     */
    public static String getVersionInfoUrl(String countryCode, String locale) {
        Uri.Builder builder = api("version_info");
        if (countryCode != null) {
            builder.appendQueryParameter("country_code", countryCode);
        }
        if (locale != null) {
            builder.appendQueryParameter("locale", locale);
        }
        return builder.build().toString();
    }

    /** The app's config (LazyInitResponse), which lazy init loads. */
    public static String getLazyInitUrl() {
        return api("lazy_init").build().toString();
    }

    /** The languages that the app offers in a country. */
    public static String getLocalesUrl(String countryCode) {
        Uri.Builder builder = api("locales");
        if (countryCode != null) {
            builder.appendQueryParameter("country_code", countryCode);
        }
        return builder.build().toString();
    }

    /** A CTA's URL: a path that the API's answer gives ("/api/v2/...") is on the API's host. */
    public static String absoluteUrl(String url) {
        return url != null && url.startsWith("/") ? getBaseUrl() + url : url;
    }

    public static String getBookingTransitionDataUrl() {
        return api("booking/transition_data").build().toString();
    }

    public static String getHotelAvailabilityUrl(String hotelId) {
        return api("hotels/" + hotelId + "/availability").build().toString();
    }

    public static String getHotelPlacesUrl(int hotelId) {
        return api("hotels/" + hotelId + "/places").build().toString();
    }

    public static String hotelInfoV2(int hotelId) {
        return api("hotels/" + hotelId).build().toString();
    }

    /** The hotel page reloaded from one of its sheets (amenities, reviews, images): the same page, marked so. */
    public static String hotelInfoV2(int hotelId, boolean fromBottomSheet) {
        return fromBottomSheet ? api("hotels/" + hotelId).appendQueryParameter("from_bottom_sheet", "true").build().toString()
                : hotelInfoV2(hotelId);
    }

    public static String getWalletUrl() {
        return api("wallets").build().toString();
    }

    public static String getTransactionsUrl() {
        return api("wallets/transactions").build().toString();
    }

    /**
     * A wallet's transactions of one type: 0 all, 1 credits, 2 debits (the transaction tab's type,
     * which OyoCashInteractor hands on as its second argument).
     */
    public static String getTransactionsUrl(int walletId, int type) {
        return api("wallets/" + walletId + "/transactions")
                .appendQueryParameter("type", String.valueOf(type)).build().toString();
    }

    public static String getInviteAndEarnUrl() {
        return api("referral/invite_and_earn").build().toString();
    }

    public static String fetchReferralPageData() {
        return api("referral/page").build().toString();
    }

    public static String getPhonebookReferralUrl(boolean fetchContacts) {
        return api("referral/phonebook").appendQueryParameter("fetch_contacts", String.valueOf(fetchContacts)).build().toString();
    }

    public static String getPhonebookContactsUrl(int page) {
        return api("referral/phonebook/contacts").appendQueryParameter("page", String.valueOf(page)).build().toString();
    }

    public static String getPhonebookContactsSyncUrl() {
        return api("referral/phonebook/contacts").build().toString();
    }

    public static String getNavigationDrawerUrl() {
        return api("navigation_drawer").build().toString();
    }

    public static String getBookingFeedbackUrl() {
        return api("booking_feedback").build().toString();
    }

    /** The feedback form of a booking that a link asks the guest to fill; a mandatory review can't be skipped. */
    public static String getFeedbackDataUrl(Integer bookingId, boolean reviewMandatory) {
        return api("bookings/" + bookingId + "/feedback_data")
                .appendQueryParameter("review_mandatory", String.valueOf(reviewMandatory)).build().toString();
    }

    /** Where the photos that a guest adds to a booking's feedback are uploaded, one file a request. */
    public static String getFeedbackImageUploadUrl(int bookingId) {
        return api("bookings/" + bookingId + "/feedback_images").build().toString();
    }

    /**
     * The in-stay feedback questionnaires of a booking; silent asks for those to answer without
     * a prompt.
     */
    public static String getInStayFeedbackUrl(int bookingId, boolean silent) {
        return api("bookings/" + bookingId + "/in_stay_feedback")
                .appendQueryParameter("silent", String.valueOf(silent)).build().toString();
    }


    /**
     * The SOS options of a booking in its stay.
     */
    public static String getSosUrl(String bookingId) {
        return api("bookings/" + bookingId + "/sos").build().toString();
    }

    /**
     * A booking's soft check-in page (GET), and its check-in (POST).
     */
    public static String getSoftCheckInUrl(String bookingId) {
        return api("bookings/" + bookingId + "/soft_check_in").build().toString();
    }

    /** A booking as its modification page loads it (GET), renames its guest (/guest_name) and changes it (/modify). */
    public static String getModificationBookingUrl(String invoiceNumber) {
        return api("bookings/" + invoiceNumber).build().toString();
    }

    /** The price of a booking with other dates, rooms or room category (POST). */
    public static String getModificationEstimateUrl(String bookingId) {
        return api("bookings/" + bookingId + "/modification_estimate").build().toString();
    }

    /** The rooms a hotel has free each day of a date range, for a booking's room category. */
    public static String getAvailabilityCalendarUrl(String invoiceNumber, int hotelId, int roomCategoryId, int bundleId,
            String fromDate, String toDate) {
        return api("hotels/" + hotelId + "/availability_calendar")
                .appendQueryParameter("invoice_number", invoiceNumber)
                .appendQueryParameter("room_category_id", String.valueOf(roomCategoryId))
                .appendQueryParameter("bundle_id", String.valueOf(bundleId))
                .appendQueryParameter("from_date", fromDate)
                .appendQueryParameter("to_date", toDate)
                .build().toString();
    }

    /**
     * All the user's wallets by type (app cash, app money), that WalletManager holds.
     */
    public static String getWalletsInfoUrl() {
        return api("wallets/info").build().toString();
    }

    /** A page of the user's rewards in a category (the first category when none is given), for a contest and filters when given. */
    public static String getRewardsUrl(RewardsApiConfig config) {
        Uri.Builder builder = api("rewards").appendQueryParameter("page", String.valueOf(config.getPage()));
        if (config.getCategoryId() != null) {
            builder.appendQueryParameter("category_id", config.getCategoryId());
        }
        if (config.getContestId() != null) {
            builder.appendQueryParameter("contest_id", config.getContestId());
        }
        if (config.getApiMeta() != null) {
            builder.appendQueryParameter("api_meta", config.getApiMeta());
        }
        if (config.getFilterTypes() != null) {
            builder.appendQueryParameter("filter_types", String.join(",", config.getFilterTypes()));
        }
        return builder.build().toString();
    }

    public static String getReferralUrl() {
        return api("referral").build().toString();
    }

    /**
     * The referral programme's FAQ or terms page.
     */
    public static String getReferralUrl(boolean faq, boolean tnc) {
        Uri.Builder builder = api("referral");
        if (faq) {
            builder.appendQueryParameter("faq", "true");
        }
        if (tnc) {
            builder.appendQueryParameter("tnc", "true");
        }
        return builder.build().toString();
    }

    /** Sign-in with a Facebook / Google account (the email verification sheet opens these). */
    public static String getAuthUrlForFacebook() {
        return api("auth/facebook").build().toString();
    }

    public static String getAuthUrlForGoogle() {
        return api("auth/google").build().toString();
    }

    /**
     * The app's FAQ or terms page.
     */
    public static String getFaqTncUrl(boolean faq, boolean tnc) {
        Uri.Builder builder = api("faq_tnc");
        if (faq) {
            builder.appendQueryParameter("faq", "true");
        }
        if (tnc) {
            builder.appendQueryParameter("tnc", "true");
        }
        return builder.build().toString();
    }

    /** The FAQ of the cash wallet. */
    public static String getFaqUrl() {
        return api("wallets/cash/faq").build().toString();
    }

    /** Signs the session's user out on the server. */
    public static String getSignOutUrl() {
        return api("user/sign_out").build().toString();
    }

    /** The user's profile: posting a user saves its fields (v2 takes the edit request with verification). */
    public static String getUpdateProfileUrl(boolean v2) {
        return api(v2 ? "user/profile/v2" : "user/profile").build().toString();
    }

    /** A card payment's OTP: posting it submits the OTP. */
    public static String getPaymentOtpUrl(String paymentId) {
        return api("payments/" + paymentId + "/otp").build().toString();
    }

    public static String getPaymentOtpResendUrl(String paymentId) {
        return api("payments/" + paymentId + "/otp/resend").build().toString();
    }

    /** The referral share texts of the relationship mode intro. */
    public static String getRelationshipShareInfoUrl() {
        return api("referral/share_info").build().toString();
    }

    public static String getCashTransactionsUrl(int page, int pageSize) {
        return api("wallets/cash/transactions").appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("page_size", String.valueOf(pageSize)).build().toString();
    }

    public static String getUserPaymentUrl(long userPaymentMethodId) {
        return api("user_payment_methods/" + userPaymentMethodId).build().toString();
    }

    /** The payment page of an order: its token, the amount to pay and the page that opens it. */
    public static String getPaymentPageUrl(String paymentPageToken, double payableAmount, String pageSource) {
        Uri.Builder builder = api("payments/page").appendQueryParameter("token", paymentPageToken)
                .appendQueryParameter("amount", String.valueOf(payableAmount));
        if (pageSource != null) {
            builder.appendQueryParameter("source", pageSource);
        }
        return builder.build().toString();
    }

    public static String getDeleteCardUrl() {
        return api("payments/cards/delete").build().toString();
    }

    /** Where a gateway's result is posted back once the app has it. */
    public static String getPaymentCallbackUrl() {
        return api("payments/callback").build().toString();
    }

    /** The route that the server resolves a link to (a city, a place, a search). */
    public static String getRouteResolverUrl(String link) {
        return api("route_resolver").appendQueryParameter("url", link).build().toString();
    }

    /** A page of a hotel's review-image gallery. */
    public static String getReviewImageGalleryUrl(int hotelId, int page) {
        return api("hotels/" + hotelId + "/review_images").appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }

    /** Where a report of one of a review's images is posted. */
    public static String getReviewImageReportUrl(int reviewId) {
        return api("reviews/" + reviewId + "/report_image").build().toString();
    }

    /** The media tabs of a hotel for a stay; room_category only when given. */
    public static String getHotelMediaUrl(int hotelId, String checkIn, String checkOut, String roomCategory) {
        Uri.Builder builder = api("hotels/" + hotelId + "/media").appendQueryParameter("check_in", checkIn)
                .appendQueryParameter("check_out", checkOut);
        if (roomCategory != null) {
            builder.appendQueryParameter("room_category", roomCategory);
        }
        return builder.build().toString();
    }

    /** A hotel's amenities page for a stay; category_id (the room category) only when one is chosen. */
    public static String getHotelAmenitiesUrl(int hotelId, String checkInDate, String checkOutDate, Integer categoryId) {
        Uri.Builder builder = api("hotels/" + hotelId + "/amenities").appendQueryParameter("check_in", checkInDate)
                .appendQueryParameter("check_out", checkOutDate);
        if (categoryId != null && categoryId > 0) {
            builder.appendQueryParameter("category_id", String.valueOf(categoryId));
        }
        return builder.build().toString();
    }

    /**
     * A hotel's amenities page (v2), asked with the query of the deep link that opened it (hotel_id,
     * check_in_date, check_out_date, category_id).
     */
    public static String getHotelAmenitiesV2Url(String deepLinkUrl) {
        Uri deepLink = Uri.parse(deepLinkUrl);
        Uri.Builder builder = api("hotel_amenities");
        if (deepLink.isHierarchical()) {
            for (String name : deepLink.getQueryParameterNames()) {
                builder.appendQueryParameter(name, deepLink.getQueryParameter(name));
            }
        }
        return builder.build().toString();
    }

    /**
     * A page of a hotel's reviews; filter_type is the source tab (0 own, 1 all, 2 Google), sort and
     * source only when given.
     */
    public static String getHotelReviewsUrl(int hotelId, int offset, int limit, String sort, int filterType, String source) {
        Uri.Builder builder = api("hotels/" + hotelId + "/reviews").appendQueryParameter("offset", String.valueOf(offset))
                .appendQueryParameter("limit", String.valueOf(limit))
                .appendQueryParameter("filter_type", String.valueOf(filterType));
        if (sort != null) {
            builder.appendQueryParameter("sort", sort);
        }
        if (source != null) {
            builder.appendQueryParameter("source", source);
        }
        return builder.build().toString();
    }

    /** A page of the widgets of a brand category. */
    public static String braLandingUrl(String brandCategoryId, int page) {
        return api("brands/" + brandCategoryId).appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }

    /** The utm_source that the app's own requests carry. */
    public static String getUtmSource() {
        return "android_app";
    }

    /**
     * The booking confirmation page of a booking: cached or fresh, with a coupon tried on it, for
     * the error page or the add-on flow, once the guest's details are verified, and with the
     * x-var phone when it differs from the account's; it tells whether the app's notifications are
     * on (UrlQueryBuilder's name), as the page's notification nudge depends on it.
     */
    public static String getBcpUrl(String bookingId, boolean showCache, String couponCode, boolean forErrorPage,
            boolean forAddonFlow, boolean areDetailsVerified, String xVarDiffPhone) {
        Uri.Builder builder = api("bookings/" + bookingId + "/confirmation")
                .appendQueryParameter("show_cache", String.valueOf(showCache))
                .appendQueryParameter("error_page", String.valueOf(forErrorPage))
                .appendQueryParameter("addon_flow", String.valueOf(forAddonFlow))
                .appendQueryParameter("details_verified", String.valueOf(areDetailsVerified))
                .appendQueryParameter("notification_os_enabled", String.valueOf(NotificationSettings.isNotificationOsEnabled()));
        if (couponCode != null) {
            builder.appendQueryParameter("coupon_code", couponCode);
        }
        if (xVarDiffPhone != null) {
            builder.appendQueryParameter("x_var_diff_phone", xVarDiffPhone);
        }
        return builder.build().toString();
    }

    /** Creates an order (orderType: what is bought), tagged with the request's tag. */
    public static String getCreateOrderUrl(String requestTag, int orderType, boolean firstCheckOut, boolean fromRewards) {
        Uri.Builder builder = api("orders")
                .appendQueryParameter("order_type", String.valueOf(orderType))
                .appendQueryParameter("first_checkout", String.valueOf(firstCheckOut))
                .appendQueryParameter("from_rewards", String.valueOf(fromRewards));
        if (requestTag != null) {
            builder.appendQueryParameter("request_tag", requestTag);
        }
        return builder.build().toString();
    }

    /** A page of the user's bookings, as booking card widgets. */
    public static String getBookingsListUrl(long userId, int page) {
        return api("bookings").appendQueryParameter("user_id", String.valueOf(userId))
                .appendQueryParameter("page", String.valueOf(page)).build().toString();
    }

    /** Creates a booking, paid by paymentType, with or without the wallets. */
    public static String getCreateBookingUrl(boolean bypassBounce, int paymentType, boolean walletEnabled) {
        return api("bookings")
                .appendQueryParameter("bypass_bounce", String.valueOf(bypassBounce))
                .appendQueryParameter("payment_type", String.valueOf(paymentType))
                .appendQueryParameter("wallet_enabled", String.valueOf(walletEnabled)).build().toString();
    }

    /** Creates a booking through a payment source's own flow. */
    public static String getCustomBookingUrl(String paymentSource) {
        return api("bookings").appendQueryParameter("payment_source", paymentSource).build().toString();
    }

    /** What a gateway's booking request carries besides its own body. */
    public static Map<String, Object> getBookingRequestExtras(int paymentType, boolean walletEnabled) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("payment_type", paymentType);
        extras.put("wallet_enabled", walletEnabled);
        return extras;
    }

    /** An order; withPaymentStatus asks for the state of its payment with it. */
    public static String getOrderUrl(String orderId, boolean withPaymentStatus) {
        return api("orders/" + orderId)
                .appendQueryParameter("payment_status", String.valueOf(withPaymentStatus)).build().toString();
    }

    /** Verifies the payment of an order; v2 asks for the full order back. */
    public static String getVerifyPaymentUrl(String orderId, boolean silent, boolean v2) {
        return api("orders/" + orderId + "/verify_payment")
                .appendQueryParameter("silent", String.valueOf(silent))
                .appendQueryParameter("v2", String.valueOf(v2)).build().toString();
    }

    /** Confirms a pay-at-hotel booking. */
    public static String getConfirmPostpaidBookingUrl(String orderId) {
        return api("orders/" + orderId + "/confirm_postpaid").build().toString();
    }

    /** Checks a discount code against an order's amount (v2: the route that answers with the coupon). */
    public static String getValidateDiscountUrl(boolean v2) {
        return api(v2 ? "discounts/validate/v2" : "discounts/validate").build().toString();
    }

    /** The payment modes that an order may be paid with. */
    public static String getAvailablePaymentModesUrl() {
        return api("payment_modes").build().toString();
    }

    public static String getCancelAccountWidgetUrl() {
        return api("user/cancel_account/widget").build().toString();
    }

    public static String getCancelAccountUrl() {
        return api("user/cancel_account").build().toString();
    }

    public static String getWhatsAppOptInUrl() {
        return api("user/whatsapp_opt_in").build().toString();
    }

    /** The filter page of a search; the filters in force go with the request, and its sort as sort_by. */
    public static String getSearchListingFilterUrl(com.lormevan.consumer.search_v2.domain.models.SearchResultInitData data) {
        Uri.Builder builder = api("search/filters");
        String searchText = data == null ? null : data.getSearchText();
        if (searchText != null && !searchText.isEmpty()) {
            builder.appendQueryParameter("search_text", searchText);
        }
        if (data != null && data.getSortOn() != null) {
            builder.appendQueryParameter("sort_by", data.getSortOn());
        }
        return builder.build().toString();
    }

    /** The stays recommended on a city's localities page: the city's search for the dates and rooms. */
    public static String getLocalityRecommendationsUrl(int cityId, String checkIn, String checkOut, int rooms, int guests) {
        return api("search").appendQueryParameter("city_id", String.valueOf(cityId)).appendQueryParameter("check_in", checkIn)
                .appendQueryParameter("check_out", checkOut).appendQueryParameter("rooms", String.valueOf(rooms))
                .appendQueryParameter("guests", String.valueOf(guests)).build().toString();
    }

    /** A page (1-based) of the hotels that the search finds: its city, dates and rooms. */
    public static String getSearchResultsUrl(com.lormevan.consumer.search_v2.domain.models.SearchResultInitData data, int page) {
        Uri.Builder builder = api("search").appendQueryParameter("page", String.valueOf(page));
        List<String> cityIds = data.getParamValues("city_id");
        if (cityIds != null && !cityIds.isEmpty()) {
            builder.appendQueryParameter("city_id", cityIds.get(0));
        } else if (data.getSearchText() != null && !data.getSearchText().isEmpty()) {
            builder.appendQueryParameter("city", data.getSearchText());
        }
        if (!data.getCheckInDateString().isEmpty() && !data.getCheckOutDateString().isEmpty()) {
            builder.appendQueryParameter("check_in", data.getCheckInDateString())
                    .appendQueryParameter("check_out", data.getCheckOutDateString());
        }
        builder.appendQueryParameter("rooms", String.valueOf(data.getRoomsConfig().getRoomCount()))
                .appendQueryParameter("guests", String.valueOf(data.getRoomsConfig().getTotalGuestsCount()));
        for (Map.Entry<String, List<String>> filter : data.filterStore.getAll().entrySet()) {
            if (!"city_id".equals(filter.getKey())) {
                builder.appendQueryParameter(filter.getKey(), TextUtils.join(",", filter.getValue()));
            }
        }
        return builder.build().toString();
    }

    /** The page of the search sorted as {@code sort} says (its key = value); unsorted when null. */
    public static String getSearchResultsUrl(com.lormevan.consumer.search_v2.domain.models.SearchResultInitData data, int page, SortParams sort) {
        Uri.Builder builder = Uri.parse(getSearchResultsUrl(data, page)).buildUpon();
        if (sort != null) {
            builder.appendQueryParameter(sort.getKey(), sort.getValue());
        }
        return builder.build().toString();
    }

    /** The first search page's widgets (its city tiles). */
    public static String getSearchPage1Url() {
        return api("search_page").build().toString();
    }

    /**
     * Search page 1's widgets for a city (a deal's) or for the user's stay, with the search's source and booking
     * source; the fields of the header's search travel as their count.
     */
    public static String buildSearchUrl(String city, com.lormevan.consumer.search.calendar.CalendarData calendarData,
            String source, String bookingSource, List<com.lormevan.consumer.home.v2.model.configs.SearchField> searchFields) {
        Uri.Builder builder = Uri.parse(getSearchPage1Url()).buildUpon();
        if (city != null) {
            builder.appendQueryParameter("city", city);
        }
        if (calendarData != null && calendarData.getCheckInDate() != null && calendarData.getCheckOutDate() != null) {
            builder.appendQueryParameter("check_in", calendarData.getCheckInDate().getDate())
                    .appendQueryParameter("check_out", calendarData.getCheckOutDate().getDate());
        }
        if (source != null) {
            builder.appendQueryParameter("source", source);
        }
        if (bookingSource != null && !bookingSource.isEmpty()) {
            builder.appendQueryParameter("booking_source", bookingSource);
        }
        if (searchFields != null && !searchFields.isEmpty()) {
            builder.appendQueryParameter("search_fields", String.valueOf(searchFields.size()));
        }
        return builder.build().toString();
    }

    /** The deal that search page 1's deal flow runs for, by its city's name (the deals endpoint's key). */
    public static String buildCityName(String city) {
        return getDealUrl(city == null ? "" : city.trim());
    }

    /** The server's suggestions for a typed query, within a city's (or a deal's) scope when given. */
    public static String getAutocompleteUrl(String query, String scopeId) {
        Uri.Builder builder = api("search/autocomplete").appendQueryParameter("query", query);
        if (scopeId != null) {
            builder.appendQueryParameter("city_id", scopeId);
        }
        return builder.build().toString();
    }

    /** Where the suggestion that the user picked is reported. */
    public static String getAutocompleteClickUrl() {
        return api("search/autocomplete/click").build().toString();
    }

    public static String getDealUrl(String dealId) {
        return api("deals/" + dealId).build().toString();
    }
}
