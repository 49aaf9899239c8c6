package unnamed;

/** Another name of {@link BooleanUtils}, as its callers use it. */
public final class BooleanExtensions {

    public static boolean isTrue(Boolean value) {
        return BooleanUtils.isTrue(value);
    }
}
