package unnamed;

import android.net.Uri;

/**
 * URLs of the app's API. The server is a setting: the system property "lormevan.api.base_url"
 * (README), by default the local API stand-in on 127.0.0.1.
 */
public final class ApiEndpoints {
    public static final String BASE_URL_PROPERTY = "lormevan.api.base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787";

    private ApiEndpoints() {
    }

    public static String getBaseUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    private static Uri.Builder api(String path) {
        return Uri.parse(getBaseUrl() + "/api/v2/" + path).buildUpon();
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

    public static String hotelInfoV2(int hotelId) {
        return api("hotels/" + hotelId).build().toString();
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

    public static String getNavigationDrawerUrl() {
        return api("navigation_drawer").build().toString();
    }

    public static String getBookingFeedbackUrl() {
        return api("booking_feedback").build().toString();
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
     * All the user's wallets by type (app cash, app money), that WalletManager holds.
     */
    public static String getWalletsInfoUrl() {
        return api("wallets/info").build().toString();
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
}
