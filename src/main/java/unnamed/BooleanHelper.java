package unnamed;

/** The booking tracker's name for BooleanUtils. */
public final class BooleanHelper {
    private BooleanHelper() {
    }

    public static boolean isTrue(Boolean value) {
        return BooleanUtils.isTrue(value);
    }
}
