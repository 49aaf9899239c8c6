package unnamed;

import java.util.List;

/**
 * The "$default" forms of kotlin.text.StringsKt that its Java callers use (a set mask bit means the
 * argument was left out and takes Kotlin's default); each hands on to the real function.
 */
public final class StringsKt {

    private StringsKt() {
    }

    public static boolean equals$default(String first, String second, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.equals(first, second, (mask & 2) == 0 && ignoreCase);
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit,
            int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    public static String substringAfter$default(String text, String delimiter, String missingDelimiterValue, int mask,
            Object marker) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, (mask & 2) == 0 ? missingDelimiterValue : text);
    }

    public static String substringBefore$default(String text, String delimiter, String missingDelimiterValue, int mask,
            Object marker) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, (mask & 2) == 0 ? missingDelimiterValue : text);
    }
}
