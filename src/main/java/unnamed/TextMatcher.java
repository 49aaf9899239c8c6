package unnamed;

/**
 * Loose text matching for search boxes.
 */
public final class TextMatcher {

    private TextMatcher() {
    }

    /** True when the query's letters appear in the text in the same order, ignoring case. */
    public static boolean matchesFuzzy(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        String t = text.toLowerCase();
        int from = 0;
        for (char c : query.toLowerCase().toCharArray()) {
            from = t.indexOf(c, from) + 1;
            if (from == 0) {
                return false;
            }
        }
        return true;
    }
}
