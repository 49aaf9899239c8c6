package unnamed;

/** Null-safe value helpers. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static int orDefault(Integer value, int defaultValue) {
        return valueOrDefault(value, defaultValue);
    }

    public static int valueOrDefault(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static int toInt(Integer value) {
        return valueOrDefault(value, 0);
    }

    public static boolean toBoolean(Boolean value) {
        return isTrue(value);
    }
}
