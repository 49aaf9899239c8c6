package unnamed;

import android.util.Pair;

import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Null-safe string checks, number parsing and price formatting shared by every part.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(String first, String second) {
        return isEqual(first, second);
    }

    public static boolean equalsSafe(String first, String second) {
        return isEqual(first, second);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String orEmpty(String text) {
        return nullToEmpty(text);
    }

    public static String valueOrDefault(String text, String fallback) {
        return isEmpty(text) ? fallback : text;
    }

    public static boolean isTrue(String text) {
        return "true".equalsIgnoreCase(text);
    }

    public static boolean parseBoolean(String text, boolean fallback) {
        return isBlank(text) ? fallback : Boolean.parseBoolean(text.trim());
    }

    /** Parses a whole number; a null, blank or malformed value gives {@code fallback}. */
    public static int parseInt(String text, int fallback) {
        if (isBlank(text)) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static int parseInt(String text) {
        return parseInt(text, 0);
    }

    public static int toInt(String text) {
        return parseInt(text, 0);
    }

    public static int toInteger(String text) {
        return parseInt(text, 0);
    }

    public static int safeInt(String text) {
        return parseInt(text, 0);
    }

    public static int toSafeInt(String text) {
        return parseInt(text, 0);
    }

    public static int toIntOrZero(String text) {
        return parseInt(text, 0);
    }

    public static int parseIntOrZero(String text) {
        return parseInt(text, 0);
    }

    public static Integer getInt(String text) {
        return parseInt(text, 0);
    }

    public static double toDouble(String text) {
        if (isBlank(text)) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    /** The number that a value (e.g. an analytics dimension) reads as, or null. */
    public static Double toNumber(Object value) {
        return value == null ? null : toNumber(value.toString());
    }

    /** The number in {@code text}, or null when there is none. */
    public static Double toNumber(String text) {
        if (isBlank(text)) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /** Removes the currency symbol, grouping separators and spaces from a displayed price. */
    public static String cleanPrice(String price) {
        return price == null ? null : price.replaceAll("[^0-9.\\-]", "");
    }

    /** A price for analytics: the number without grouping, or null when there is none. */
    public static String toPriceString(Object price) {
        if (price == null) {
            return null;
        }
        String cleaned = cleanPrice(String.valueOf(price));
        return isEmpty(cleaned) ? null : cleaned;
    }

    /** Groups thousands and keeps at most two decimals: 1234.5 gives "1,234.5", 1200.0 "1,200". */
    public static String formatNumber(double amount) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
        format.setGroupingUsed(true);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);
        return format.format(amount);
    }

    public static String formatAmount(double amount) {
        return formatNumber(amount);
    }

    public static String formatAmount(String currencySymbol, double amount) {
        return formatSymbol(currencySymbol) + formatNumber(amount);
    }

    public static String formatPrice(String currencySymbol, double amount) {
        return formatAmount(currencySymbol, amount);
    }

    public static String formatBalance(String currencySymbol, double amount) {
        return formatAmount(currencySymbol, amount);
    }

    /** A balance that the server sends as text. */
    public static String formatBalance(String currencySymbol, String amount) {
        return formatAmount(currencySymbol, toDouble(amount));
    }

    public static String formatLimit(String currencySymbol, double amount) {
        return formatAmount(currencySymbol, amount);
    }

    public static String getFormattedPrice(String currencySymbol, double amount) {
        return formatAmount(currencySymbol, amount);
    }

    public static String getPriceWithSymbol(String currencySymbol, double amount) {
        return formatAmount(currencySymbol, amount);
    }

    /** formatDisplayPrice (a price the server formatted) under the name the single offer hotel widget calls it by. */
    public static String getPriceWithSymbol(String currencySymbol, String displayPrice) {
        return formatDisplayPrice(currencySymbol, displayPrice);
    }

    public static String formatDisplayPrice(String currencySymbol, double amount) {
        return formatAmount(currencySymbol, amount);
    }

    /** A price that the server formatted already, after the currency symbol. */
    public static String formatDisplayPrice(String currencySymbol, String displayPrice) {
        return formatSymbol(currencySymbol) + displayPrice;
    }

    public static String formatAveragePrice(String currencySymbol, double amount) {
        return formatAmount(currencySymbol, amount);
    }

    public static String formatSymbol(String currencySymbol) {
        return nullToEmpty(currencySymbol);
    }

    /** A percentage without a needless fraction: 12.0 gives "12%", 12.5 "12.5%". */
    public static String formatPercentage(double percentage) {
        return formatNumber(percentage) + "%";
    }

    public static String formatHighlighted(String text) {
        return "<b>" + nullToEmpty(text) + "</b>";
    }

    /** Splits at the first {@code separator}; without one the whole text is the first part. */
    public static Pair<String, String> splitPair(String text, String separator) {
        if (text == null) {
            return new Pair<>(null, null);
        }
        int index = text.indexOf(separator);
        if (index < 0) {
            return new Pair<>(text, null);
        }
        return new Pair<>(text.substring(0, index), text.substring(index + separator.length()));
    }

    /** The index of the first match of {@code regex}, or -1. */
    public static int indexOfPattern(String regex, CharSequence text) {
        if (text == null) {
            return -1;
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.start() : -1;
    }

    public static String stripAccents(String text) {
        if (text == null) {
            return "";
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /** Joins the parts with {@code separator}; empty parts are kept only when {@code keepEmpty}. */
    public static String join(boolean keepEmpty, String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!keepEmpty && isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(nullToEmpty(part));
        }
        return builder.toString();
    }
}
