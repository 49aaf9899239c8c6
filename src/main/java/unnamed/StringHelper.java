package unnamed;

/** The booking tracker's name for StringUtils' number parsing. */
public final class StringHelper {
    private StringHelper() {
    }

    public static int parse(String text) {
        return StringUtils.toInt(text);
    }
}
