package unnamed

/**
 * The deal-flow page's heading of search page 1: the deal's title once its answer came (SearchApiService keeps the
 * last one); refresh forgets it, so the next deal answer heads the page anew.
 */
class DealsApi {
    fun sectionTitle(): String = DefaultSearchApiService.lastDeal?.title.orEmpty()

    /** force drops the deal kept; the server here answers one version of a deal, whatever version is asked. */
    fun refresh(version: Int, force: Boolean) {
        if (force) DefaultSearchApiService.lastDeal = null
    }
}
