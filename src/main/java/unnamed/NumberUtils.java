package unnamed;

/** Null-safe number reads. */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The value, or 0 where there is none. */
    public static double parseDouble(Double value) {
        return value == null ? 0 : value;
    }
}
