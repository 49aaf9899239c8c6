package unnamed

/** What the filter page hears of its use case: picks to log, loading and errors to show. */
interface SearchFilterView {
    fun onFilterItemChanged(
        isSelected: Boolean,
        itemId: String?,
        filterKey: String?,
        isMultiSelect: Boolean?,
        pageState: String?,
        position: Int?,
        isFSS: Boolean?
    )
    fun onRangeFilterChanged(max: Int, min: Int, key: String, pageState: String?)
    fun onAppliedFiltersCleared(pageState: String?)
    fun onFilterScreenShown()
    fun onFiltersLoading()
    fun onFiltersUpdated()
    fun showError(error: DataResult.Failure, pageName: String)
}
