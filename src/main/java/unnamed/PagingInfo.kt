package unnamed

/**
 * Where a paged search result list stands: the page just loaded (1-based) out of pageCount. The
 * home screens hand the next page to their PaginationHelper while one is left.
 */
class PagingInfo(private val currentPage: Int, private val pageCount: Int) {

    fun hasNextPage(): Boolean = currentPage < pageCount

    fun getNextPage(): Int = currentPage + 1
}
