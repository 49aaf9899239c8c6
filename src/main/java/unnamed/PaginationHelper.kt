package unnamed

/**
 * Loads the next page of search results when the list is scrolled near its end. The page to load
 * is handed in (loadPage / onNextPage) when a result page arrives; the scroll callback then asks
 * pageLoader for it once, showing the footer loader while it is on its way.
 */
class PaginationHelper(
    private val pageLoader: PageLoader?,
    private val showLoader: () -> Unit,
    private val hideLoader: () -> Unit
) {
    /** Fetches one page of results (the search results observer of the screen). */
    fun interface PageLoader {
        fun loadPage(page: Int)
    }

    private var loading = false
    private var nextPage: Int? = null

    /** A page request ended (its results arrived): the footer loader goes away. */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (!loading) {
            hideLoader()
        }
    }

    /** Forgets any pending page, as when a new search starts. */
    fun reset() {
        loading = false
        nextPage = null
    }

    /** The page to fetch when the list next nears its end. */
    fun loadPage(page: Int) {
        nextPage = page
    }

    /** OyoPremiumFragment's name for loadPage. */
    fun onNextPage(page: Int) = loadPage(page)

    /**
     * firstVisible, visibleCount and totalCount count every row of the screen's list; contentCount
     * is the number of search result rows alone (none: nothing to page).
     */
    fun onScrolled(firstVisible: Int, visibleCount: Int, totalCount: Int, contentCount: Int) {
        val page = nextPage ?: return
        if (loading || contentCount <= 0) {
            return
        }
        if (firstVisible + visibleCount >= totalCount - VISIBLE_THRESHOLD) {
            loading = true
            nextPage = null
            showLoader()
            pageLoader?.loadPage(page)
        }
    }

    companion object {
        /** Rows left below the visible ones when the next page is requested. */
        private const val VISIBLE_THRESHOLD = 3
    }
}
