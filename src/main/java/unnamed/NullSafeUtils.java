package unnamed;

/**
 * Plain values for nullable ones: false, zero or a given default in place of null.
 */
public final class NullSafeUtils {

    private NullSafeUtils() {
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    public static float orDefault(Float value, float fallback) {
        return value == null ? fallback : value;
    }

    public static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
