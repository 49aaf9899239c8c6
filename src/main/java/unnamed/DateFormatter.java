package unnamed;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter implements DateHelper  {
    /**
     * Formats the date with the given format and parses it back.
     *
     * @param date the date which needs to parsed
     * @param dateFormat the format in which the date needs to be parsed
     *
     * @return the parsed date
     */
    @Override
    public Date normalizeDate(Date date, String dateFormat) {
        return parseDate(format(date, dateFormat), dateFormat);
    }

    /**
     *
     * @param date the date which needs to formatted
     * @param dateFormat the format in which the date needs to be formatted
     *
     * @return the date in the given format
     */
    @Override
    public String format(Date date, String dateFormat) {
        return formatDate(date, dateFormat);
    }

    /**
     *
     * Compare two given timestamps return true if they're same, otherwise false
     */
    @Override
    public boolean isSameTime(Date date1, Date date2) {
        return date1.getTime() == date2.getTime();
    }

    /**
     * @return the date format symbols of the given locale
     */
    @Override
    public DateFormatSymbols getDateFormatSymbols(Locale locale) {
        return DateFormatSymbols.getInstance(locale);
    }

    @Override
    public Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     *
     * @param date which needs to be formatted
     * @param dateFormat the format in which the date needs to be formatted
     *
     * @return the date in the given format
     */
    public final String formatDate(Date date, String dateFormat) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = createFormat(dateFormat, Locale.getDefault());
        return format.format(date);
    }


    public final SimpleDateFormat createFormat(String dateFormat, Locale locale) {
        return new SimpleDateFormat(dateFormat, locale);
    }

    /**
     * @param date which needs to parsed
     * @param dateFormat the format in which the date needs to be parsed
     *
     * @return the parsed date
     */
    public final Date parseDate(String date, String dateFormat) {
        final SimpleDateFormat dateFormat1 = createFormat(dateFormat, Locale.getDefault());
        try {
            return dateFormat1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
