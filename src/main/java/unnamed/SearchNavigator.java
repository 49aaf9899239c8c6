package unnamed;

/** Where a search page hands its picks on (see SearchResultsNavigator). */
public interface SearchNavigator {
}
