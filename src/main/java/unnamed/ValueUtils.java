package unnamed;

/** Null-safe value helpers. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static int valueOrDefault(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }
}
