package unnamed;

/**
 * What the user typed in the search that led to the booking (the primary and secondary inputs), as booking
 * events report it; nothing records them yet, so they are absent.
 */
public final class SearchInputDimensions {
    public static final SearchInputDimensions INSTANCE = new SearchInputDimensions();

    private SearchInputDimensions() {
    }

    public String getPrimaryValue() {
        return null;
    }

    public String getSecondaryValue() {
        return null;
    }
}
