package unnamed

/** A one-off action of the results screen: open a url, show a popup. */
data class SearchResultsEvent(val action: String, val url: String?)
