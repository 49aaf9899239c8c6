package unnamed

/** An activity hosting search fragments that hands them its search request listener. */
interface SearchRequestListenerProvider {
    fun getSearchRequestListener(): SearchRequestListener?
}
