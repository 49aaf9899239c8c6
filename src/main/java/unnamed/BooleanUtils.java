package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import java.util.Collection;
import java.util.Map;

/**
 * Defaults for nullable values: boxed booleans and numbers that may be null, and strings and
 * lists that may be null or empty.
 */
public final class BooleanUtils {

    private BooleanUtils() {
    }

    /** The URL, or the fallback URL when it is null or empty. */
    public static String buildUrl(String url, String fallbackUrl) {
        return url == null || url.isEmpty() ? fallbackUrl : url;
    }

    /** A payment option's additional data as analytics params; empty params when it has none. */
    public static AnalyticsEvent toAnalyticsEvent(AdditionalData data) {
        return data != null ? data : new AnalyticsEvent();
    }

    /** The whole number that a value holds (a number, or a text of one); null for anything else. */
    public static Integer intValueOf(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** A widget's data URL on the API's host, with the app's locale. */
    public static String addDefaultParams(String url) {
        return android.net.Uri.parse(ApiEndpoints.absoluteUrl(url)).buildUpon()
                .appendQueryParameter("locale", LocaleUtils.getCurrentLocale()).build().toString();
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /** A flag sent as a number: 1 is true. */
    public static boolean isTrue(Object value) {
        return value instanceof Number && ((Number) value).intValue() == 1;
    }

    public static boolean isFalse(Boolean value) {
        return value != null && !value;
    }

    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    public static boolean getOrFalse(Boolean value) {
        return orFalse(value);
    }

    public static boolean toBoolean(Boolean value) {
        return orFalse(value);
    }

    public static boolean orTrue(Boolean value) {
        return value == null || value;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    /** The value, or 0 when it is negative. */
    public static int gt0(int value) {
        return Math.max(value, 0);
    }

    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    public static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    public static double orZero(Double value) {
        return value == null ? 0.0d : value;
    }

    public static float orZero(Float value) {
        return value == null ? 0.0f : value;
    }

    public static int getOrZero(Integer value) {
        return orZero(value);
    }

    public static int toIntOrZero(Integer value) {
        return orZero(value);
    }

    public static int intOrZero(Integer value) {
        return orZero(value);
    }

    public static int orEmpty(Integer value) {
        return orZero(value);
    }

    public static int asInt(Integer value) {
        return orZero(value);
    }

    public static int safeInt(Integer value) {
        return orZero(value);
    }

    public static int intValue(Integer value) {
        return orZero(value);
    }

    public static int toIntValue(Integer value) {
        return orZero(value);
    }

    public static int orDefault(Integer value) {
        return orZero(value);
    }

    public static int orDefault(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static float orDefault(Float value, float defaultValue) {
        return value == null ? defaultValue : value;
    }

    /** A value already unboxed (a cast of a nullable number): there is nothing to default. */
    public static float orDefault(float value, float defaultValue) {
        return value;
    }

    public static int orDefaultInt(Integer value) {
        return orZero(value);
    }

    public static int toIconCode(Integer value) {
        return orZero(value);
    }

    public static long toLong(Long value) {
        return orZero(value);
    }

    public static double orDefaultDouble(Double value) {
        return orZero(value);
    }

    /** A missing value gives -1, so callers can tell it from a real index or count. */
    public static int toInt(Integer value) {
        return value == null ? -1 : value;
    }

    public static boolean isNullOrZero(Integer value) {
        return value == null || value == 0;
    }

    /** {@link #isNullOrZero} as SearchHorizontalFilterContainer names it for an icon code. */
    public static boolean isNullOrEmpty(Integer value) {
        return isNullOrZero(value);
    }

    public static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    public static <T> T orDefault(T value, T fallback) {
        return value == null ? fallback : value;
    }

    public static <T> T getOrDefault(T value, T fallback) {
        return orDefault(value, fallback);
    }

    public static int intOrDefault(Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String valueOrDefault(String value, String fallback) {
        return isNullOrEmpty(value) ? fallback : value;
    }

    public static String defaultIfEmpty(String value, String fallback) {
        return valueOrDefault(value, fallback);
    }

    public static String defaultString(String value, String fallback) {
        return valueOrDefault(value, fallback);
    }

    public static String nullIfEmpty(String value) {
        return isNullOrEmpty(value) ? null : value;
    }

    public static String nonEmptyOrNull(String value) {
        return nullIfEmpty(value);
    }

    public static String emptyToNull(String value) {
        return nullIfEmpty(value);
    }

    public static String orNull(String value) {
        return nullIfEmpty(value);
    }

    public static String valueOrNull(String value) {
        return nullIfEmpty(value);
    }

    public static String nullIfBlank(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    public static String nonBlankOrNull(String value) {
        return nullIfBlank(value);
    }

    public static String validStringOrNull(String value) {
        return nullIfBlank(value);
    }

    public static <T extends Collection<?>> T nullIfEmpty(T values) {
        return values == null || values.isEmpty() ? null : values;
    }

    public static <T extends Collection<?>> T takeIfNotEmpty(T values) {
        return nullIfEmpty(values);
    }

    public static <T extends Collection<?>> T toListOrNull(T values) {
        return nullIfEmpty(values);
    }

    /** A payment option that can pay right away is kept as the preferred payment of a widget. */
    public static boolean isPreferredPayment(PaymentOptionItemConfig config) {
        return config.isPayEnabled();
    }

    /** The object's JSON fields as a map (nested objects as maps, numbers as doubles). */
    public static Map<String, Object> toJsonMap(Object value) {
        return JsonUtils.fromJsonType(JsonUtils.toJson(value), new TypeToken<Map<String, Object>>() {}.getType());
    }

    /** The element's own JSON object, so that fields added to it go with the element. */
    public static JsonObject toJsonObject(JsonElement value) {
        return value.getAsJsonObject();
    }
}
