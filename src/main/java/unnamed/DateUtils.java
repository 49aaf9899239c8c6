package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date parsing, formatting and day arithmetic. The API's date format is yyyy-MM-dd; a text that
 * does not parse gives null (or false, or 0 for counts) instead of an exception.
 */
public final class DateUtils {
    public static final String API_FORMAT = "yyyy-MM-dd";
    private static final String[] KNOWN_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss",
            API_FORMAT, "dd-MMM-yyyy", "dd-MM-yyyy", "dd/MM/yyyy"};

    private DateUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        return format;
    }

    public static Date parseDate(String text, String pattern) {
        if (StringUtils.isBlank(text) || pattern == null) {
            return null;
        }
        try {
            return format(pattern).parse(text.trim());
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        return parseDate(text, API_FORMAT);
    }

    public static Calendar parseCalendar(String text, String pattern) {
        return toCalendar(parseDate(text, pattern));
    }

    public static Calendar toCalendar(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String formatDate(Date date, String pattern) {
        return date == null ? null : format(pattern).format(date);
    }

    public static String formatDate(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(String text, String fromPattern, String toPattern) {
        return convertFormat(text, fromPattern, toPattern);
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return calendar == null ? null : formatDate(calendar.getTime(), pattern);
    }

    /** Re-formats {@code text} from one pattern to another; null when it does not parse. */
    public static String convertFormat(String text, String fromPattern, String toPattern) {
        return formatDate(parseDate(text, fromPattern), toPattern);
    }

    public static String getTimeFormatted(String text, String fromPattern, String toPattern) {
        return convertFormat(text, fromPattern, toPattern);
    }

    public static String convertTimeFormat(String text, String fromPattern, String toPattern) {
        return convertFormat(text, fromPattern, toPattern);
    }

    /** The hotel page's name for formatDateString. */
    public static String formatDate(String text, String pattern) {
        return formatDateString(text, pattern);
    }

    /** Reads {@code text} in any known date format and writes it in {@code pattern}. */
    public static String formatDateString(String text, String pattern) {
        for (String known : KNOWN_FORMATS) {
            Date date = parseDate(text, known);
            if (date != null) {
                return formatDate(date, pattern);
            }
        }
        return null;
    }

    public static String formatWeekday(Date date) {
        return formatDate(date, "EEE, dd MMM");
    }

    public static String formatDayMonth(Date date) {
        return formatDate(date, "dd MMM");
    }

    public static long toMillis(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar copy = (Calendar) calendar.clone();
        clearTime(copy);
        return copy;
    }

    /** Calendar days from {@code from} to {@code to}, ignoring the time of day; negative when before. */
    public static int daysBetween(Calendar from, Calendar to) {
        if (from == null || to == null) {
            return 0;
        }
        Calendar start = startOfDay(from);
        Calendar end = startOfDay(to);
        // Noon-to-noon keeps a daylight-saving hour from changing the count.
        start.set(Calendar.HOUR_OF_DAY, 12);
        end.set(Calendar.HOUR_OF_DAY, 12);
        return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static int daysBetween(Calendar from, Date to) {
        return daysBetween(from, toCalendar(to));
    }

    public static int getDaysDifference(Calendar from, Calendar to) {
        return daysBetween(from, to);
    }

    public static int compareDays(Calendar from, Calendar to) {
        return daysBetween(from, to);
    }

    public static int daysBetweenFormatted(String from, String to, String pattern) {
        return daysBetween(parseCalendar(from, pattern), parseCalendar(to, pattern));
    }

    public static int diffInDays(String from, String to, String pattern) {
        return daysBetweenFormatted(from, to, pattern);
    }

    public static int compareDates(String first, String second, String pattern) {
        Date a = parseDate(first, pattern);
        Date b = parseDate(second, pattern);
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }

    /** Compares two times of day; negative when {@code first} is earlier. */
    public static int compareTimes(String first, String second, String pattern) {
        return compareDates(first, second, pattern);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = toCalendar(date);
        if (calendar == null) {
            return null;
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date getNextDay(Date date) {
        return addDays(date, 1);
    }

    public static Date nextDay(Date date) {
        return addDays(date, 1);
    }

    /** Today in the API format, yyyy-MM-dd. */
    public static String getToday() {
        return formatDate(new Date(), API_FORMAT);
    }

    public static String today() {
        return getToday();
    }

    public static String getCurrentDateString() {
        return getToday();
    }

    public static String getTodayDateWithApiFormat() {
        return getToday();
    }

    public static String getFutureDateWithDaysApiFormat(int days) {
        return formatDate(addDays(new Date(), days), API_FORMAT);
    }

    /** The default check-in date: today, yyyy-MM-dd. */
    /** The stay that a new search starts with. */
    public static String getCheckInDate() {
        return getDefaultCheckInDate();
    }

    public static String getCheckOutDate() {
        return getDefaultCheckOutDate();
    }

    public static String getDefaultCheckInDate() {
        return getToday();
    }

    public static String getDefaultCheckinDate() {
        return getDefaultCheckInDate();
    }

    /** The default check-out date: one night after the default check-in, yyyy-MM-dd. */
    public static String getDefaultCheckOutDate() {
        return getFutureDateWithDaysApiFormat(1);
    }

    public static String getDefaultCheckoutDate() {
        return getDefaultCheckOutDate();
    }

    /**
     * Whether a stay date given in {@code pattern} is only the placeholder that a calendar opens
     * with: empty, or a day already past, which no search can be for.
     */
    public static boolean isDefaultDate(String text, String pattern) {
        if (StringUtils.isEmpty(text)) {
            return true;
        }
        return isBeforeToday(text, pattern);
    }

    public static boolean isPastDate(String text) {
        Calendar date = parseCalendar(text, API_FORMAT);
        return date != null && daysBetween(Calendar.getInstance(), date) < 0;
    }

    public static boolean isBeforeToday(String text, String pattern) {
        Calendar date = parseCalendar(text, pattern);
        return date != null && daysBetween(Calendar.getInstance(), date) < 0;
    }

    public static boolean isToday(String text, String pattern) {
        Calendar date = parseCalendar(text, pattern);
        return date != null && daysBetween(Calendar.getInstance(), date) == 0;
    }

    public static boolean isTomorrow(String text, String pattern) {
        Calendar date = parseCalendar(text, pattern);
        return date != null && daysBetween(Calendar.getInstance(), date) == 1;
    }

    public static boolean isSameOrAfter(String first, String second, String pattern) {
        Date a = parseDate(first, pattern);
        Date b = parseDate(second, pattern);
        return a != null && b != null && !a.before(b);
    }

    /** A check-in/check-out pair in the API format where check-out comes after check-in. */
    public static boolean isValidRange(String checkIn, String checkOut) {
        return daysBetweenFormatted(checkIn, checkOut, API_FORMAT) > 0;
    }

    public static boolean isValidTimeFormat(String text, String pattern) {
        return parseDate(text, pattern) != null;
    }

    /** Whole years from the date of birth (yyyy-MM-dd) to today; -1 when it is missing. */
    public static int getAge(String dateOfBirth) {
        Calendar birth = parseCalendar(dateOfBirth, API_FORMAT);
        if (birth == null) {
            return -1;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** Elapsed milliseconds as whole seconds, for analytics. */
    public static String formatElapsedTime(long millis) {
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis));
    }

    /** A countdown as HH:mm:ss. */
    public static String formatCountDown(long millis) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0L, millis));
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    public static String formatDuration(long millis) {
        return formatCountDown(millis);
    }

    public static String formatRemainingTime(long millis) {
        return formatCountDown(millis);
    }

    /** Fills {@code pattern}: three placeholders take hours, minutes, seconds; two take minutes, seconds. */
    public static String formatTimer(long millis, String pattern) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0L, millis));
        int placeholders = pattern.split("%", -1).length - 1;
        return placeholders >= 3
                ? String.format(Locale.ENGLISH, pattern, seconds / 3600, (seconds % 3600) / 60, seconds % 60)
                : String.format(Locale.ENGLISH, pattern, seconds / 60, seconds % 60);
    }

    /** The date cut to what {@code pattern} keeps: formatDate("yyyy-MM-dd", now) is today at midnight. */
    public static Date formatDate(String pattern, Date date) {
        return parseDate(formatDate(date, pattern), pattern);
    }

    /** Whether the date (API format) is no more than {@code windowDays} days after today. */
    public static boolean isWithinWindow(String text, int windowDays) {
        Calendar date = parseCalendar(text, API_FORMAT);
        return date != null && daysBetween(Calendar.getInstance(), date) <= windowDays;
    }

    /** Whether the time of day in {@code text} has already passed today. */
    public static boolean isTimePast(String text, String pattern) {
        Calendar time = parseCalendar(text, pattern);
        if (time == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        today.set(Calendar.SECOND, time.get(Calendar.SECOND));
        today.set(Calendar.MILLISECOND, 0);
        return today.before(now);
    }

    /** Whether a date (in any known date format) is already past; an unreadable date is not expired. */
    public static boolean isExpired(String text) {
        for (String known : KNOWN_FORMATS) {
            Date date = parseDate(text, known);
            if (date != null) {
                return date.before(new Date());
            }
        }
        return false;
    }

    /** Today as the search screens keep their dates, dd-MMM-yyyy. */
    public static String getTodayDate() {
        return formatDate(new Date(), "dd-MMM-yyyy");
    }

    public static Date getDateForTime(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
