package unnamed;

/** Prefix checks on text, as Kotlin's startsWith with its default arguments gives them. */
public final class StringPrefixUtils {

    private StringPrefixUtils() {
    }

    /** Whether the text starts with the prefix; bit 2 of the mask leaves ignoreCase at its default, false. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return text.regionMatches((mask & 2) == 0 && ignoreCase, 0, prefix, 0, prefix.length());
    }
}
