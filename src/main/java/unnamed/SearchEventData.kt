package unnamed

import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData

/** One search event that the results screen reacts to: its type and the search it concerns. */
data class SearchEventData(val type: String, val initData: SearchResultInitData?)
