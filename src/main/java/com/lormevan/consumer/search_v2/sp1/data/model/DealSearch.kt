/*
 * Describes a deal search with a target, a city-or-nearby type, and optional locality or city
 * requests, init data and logging parameters. shouldShowListing hides the listing only for the
 * "landing" target.
 */
package com.lormevan.consumer.search_v2.sp1.data.model

import androidx.annotation.IntDef
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search.results.request.DealCitySearchRequest
import com.lormevan.consumer.search.results.request.DealLocalitySearchRequest
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import unnamed.StringUtils

data class DealSearch(
    val target: String?,
    @Type
    val type: Int?,
    val dealCitySearchRequest: DealCitySearchRequest? = null,
    val dealLocalitySearchRequest: DealLocalitySearchRequest? = null,
    val searchResultInitData: SearchResultInitData? = null,
    val logParamsForSearchRequest: LogParamsForSearchRequest? = null
) {

    fun shouldShowListing(): Boolean {
        // A null or empty target gives true, "landing" gives false, and any other target gives
        // true.
        return StringUtils.isEmpty(target) || target != "landing"
    }

    /**
     * Limits type to CITY (0) or NEARBY (1). With source retention this check exists only in
     * source and does nothing at runtime.
     */
    @IntDef(Type.CITY, Type.NEARBY)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class Type {
        companion object {
            const val CITY = 0
            const val NEARBY = 1
        }
    }
}
