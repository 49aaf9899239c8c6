package unnamed

import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData

/**
 * One search event that the results screen reacts to: its type, the search it concerns and, for a
 * page request, the page (1-based) to load.
 */
data class SearchEventData @JvmOverloads constructor(
    val type: String,
    val initData: SearchResultInitData?,
    val page: Int = 1
)
