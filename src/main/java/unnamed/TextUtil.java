package unnamed;

/** emptyToNull under the name the nearby widget's presenter calls it by. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String emptyToNull(String value) {
        return BooleanUtils.emptyToNull(value);
    }
}
