package unnamed

/** What the results screen shows now. */
enum class SearchResultsState { LOADING, RESULTS, EMPTY, ERROR }
