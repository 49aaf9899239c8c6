package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderFilterConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig

/**
 * A page of the listing: its hotels, and the widgets that the results list shows (the hotel cards
 * with the rows between them), and the header's filter strip; the first page replaces the list,
 * later ones append.
 */
data class SearchResultsUpdate(
    val hotels: List<SearchResultsHotelConfig>,
    val widgets: List<OyoWidgetConfig>,
    val isFirstPage: Boolean,
    val hasMore: Boolean,
    val headerFilter: SearchResultsHeaderFilterConfig?
)
