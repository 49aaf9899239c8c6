package unnamed

/** The search's applied filters by key, and the sort that orders the results. */
data class FilterSummary(
    val appliedFilters: Map<String, List<String>> = emptyMap(),
    val sort: SortParams? = null
)
