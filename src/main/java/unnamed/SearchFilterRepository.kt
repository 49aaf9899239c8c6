package unnamed

import com.lormevan.consumer.search_v2.domain.models.FilterStore
import com.lormevan.consumer.search_v2.network.model.SearchFiltersResponse

/** Fetches the filter page of a search whose filters are [filterStore]. */
interface SearchFilterRepository {
    suspend fun fetchSearchFilters(url: String, filterStore: FilterStore): DataResult<SearchFiltersResponse>
}
