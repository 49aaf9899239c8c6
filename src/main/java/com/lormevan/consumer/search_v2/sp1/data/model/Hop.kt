/*
 * Carries the same optional city request, init data and logging parameters as DealSearch, but
 * without target, type or a locality request. Every field is null by default.
 */
package com.lormevan.consumer.search_v2.sp1.data.model

import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search.results.request.DealCitySearchRequest
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData

data class Hop(
    val dealCitySearchRequest: DealCitySearchRequest? = null,
    val searchResultInitData: SearchResultInitData? = null,
    val logParamsForSearchRequest: LogParamsForSearchRequest? = null
)
