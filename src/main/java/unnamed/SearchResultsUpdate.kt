package unnamed

import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig

/** A page of hotels for the results list; the first page replaces the list, later ones append. */
data class SearchResultsUpdate(
    val hotels: List<SearchResultsHotelConfig>,
    val isFirstPage: Boolean,
    val hasMore: Boolean
)
