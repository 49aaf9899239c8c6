package unnamed;

/**
 * A screen that holds the search results: SearchActivityV2 and its results fragment.
 */
public interface SearchResultsHost {

    /** Null while no results are shown. */
    ResultsWidget getResultsWidget();
}
