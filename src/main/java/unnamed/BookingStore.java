package unnamed;

import java.util.Calendar;

/**
 * The stay dates that a search or booking starts from: the default stay is one night from
 * today, and a date given by a link or an earlier search is kept only while it is still ahead.
 * Dates are in the API format, yyyy-MM-dd.
 */
public final class BookingStore {

    private BookingStore() {
    }

    public static String getDefaultCheckInDate() {
        return DateUtils.getDefaultCheckInDate();
    }

    public static String getDefaultCheckOutDate() {
        return DateUtils.getDefaultCheckOutDate();
    }

    public static String getDefaultCheckIn() {
        return getDefaultCheckInDate();
    }

    public static String getDefaultCheckOut() {
        return getDefaultCheckOutDate();
    }

    /** {@code checkIn} while it is today or later, else today. */
    public static String getValidCheckInDate(String checkIn) {
        Calendar date = DateUtils.parseCalendar(checkIn, DateUtils.API_FORMAT);
        return date != null && DateUtils.daysBetween(Calendar.getInstance(), date) >= 0 ? checkIn : getDefaultCheckInDate();
    }

    /** {@code checkOut} while it is tomorrow or later, else tomorrow. */
    public static String getValidCheckOutDate(String checkOut) {
        Calendar date = DateUtils.parseCalendar(checkOut, DateUtils.API_FORMAT);
        return date != null && DateUtils.daysBetween(Calendar.getInstance(), date) >= 1 ? checkOut : getDefaultCheckOutDate();
    }

    public static String getValidCheckinDate(String checkIn) {
        return getValidCheckInDate(checkIn);
    }

    public static String validateCheckInDate(String checkIn) {
        return getValidCheckInDate(checkIn);
    }

    public static String validateCheckOutDate(String checkOut) {
        return getValidCheckOutDate(checkOut);
    }

    /** The Truecaller profile that the sign-in kept (AppPreferences), or null. */
    public static com.truecaller.android.sdk.TrueProfile getTrueProfile() {
        String json = AppPreferences.getTrueProfile();
        return StringUtils.isEmpty(json) ? null : JsonUtils.fromJsonString(json, com.truecaller.android.sdk.TrueProfile.class);
    }
}
