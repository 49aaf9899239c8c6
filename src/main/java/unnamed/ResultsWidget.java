package unnamed;

/**
 * The search results list that the results screen shows (SearchActivityV2 hands it on through
 * SearchResultsHost).
 */
public interface ResultsWidget {
}
