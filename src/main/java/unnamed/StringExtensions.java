package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the names its callers use; each hands on to it. */
public final class StringExtensions {

    private StringExtensions() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    /** Whole-string match, in the "$default" form of its callers. */
    public static boolean matches(String first, String second, boolean ignoreCase, int mask, Object marker) {
        return equals(first, second, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, c, ignoreCase);
    }

    /** A null text contains nothing (the payment result's missing button category). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return text != null && StringsKt.contains(text, other, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    /** The value, or the fallback when it is null. */
    public static String and(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
