package unnamed;

/**
 * Lower bounds for the location refresh settings.
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    public static float atLeastFloat(float value, float minimum) {
        return Math.max(value, minimum);
    }

    public static long atLeastLong(long value, long minimum) {
        return Math.max(value, minimum);
    }
}
