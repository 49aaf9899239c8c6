package unnamed;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public interface DateHelper {

    Date normalizeDate(Date date, String dateFormat);

    String format(Date date, String dateFormat);

    boolean isSameTime(Date date1, Date date2);

    DateFormatSymbols getDateFormatSymbols(Locale locale);

    Calendar getCalendar();
}
