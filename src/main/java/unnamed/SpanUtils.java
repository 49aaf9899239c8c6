package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * Sets one span on a part of a text, and tells whether a part carries a span of a kind.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * The text with {@code span} over [from, to); a range that does not lie inside the text gives
     * the text without it.
     */
    public static SpannableString applySpan(CharSequence text, int from, int to, Object span) {
        SpannableString spannable = SpannableString.valueOf(text == null ? "" : text);
        if (from >= 0 && from < to && to <= spannable.length()) {
            spannable.setSpan(span, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** Sets {@code span} over the first place where {@code part} stands; nothing when it is absent. */
    public static Spannable applySpan(Spannable text, String part, Object span) {
        if (part != null && !part.isEmpty()) {
            int start = text.toString().indexOf(part);
            if (start >= 0) {
                text.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /** Whether a span of {@code type} covers any of [start, end). */
    public static boolean hasSpan(Spanned text, Class<?> type, int start, int end) {
        return text.getSpans(start, end, type).length > 0;
    }
}
