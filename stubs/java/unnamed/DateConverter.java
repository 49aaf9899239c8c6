// Stand-in for the Login with Amazon SDK's date column format (the SDK is not served): dates are
// kept as ISO-8601 UTC text.
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateConverter {

    private DateConverter() {
    }

    /** The date the text names; null for null text. */
    public static Date fromString(String text) throws ParseException {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(text);
    }
}
