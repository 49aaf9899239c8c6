package com.lormevan.consumer.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Where a web listing link leads, as the route resolver answers it: a search, a city or a locality
 * (type), with the city, the filters and the page's bread crumbs.
 */
@Parcelize
data class RouteResolverV2(
    @SerializedName("type") val type: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("filters") val filters: RRV2Filters? = null,
    @SerializedName("bread_crumbs") val breadCrumbs: List<RRV2BreadCrumbs>? = null
) : Parcelable {

    /** A search route needs a place to search: a city or coordinates. */
    fun isValidForSearchType(): Boolean =
        !city.isNullOrEmpty() || (filters?.coordinates?.latitude != null && filters.coordinates.longitude != null)
}

@Parcelize
data class RRV2Filters(
    @SerializedName("coordinates") val coordinates: RRV2Coordinates? = null
) : Parcelable

@Parcelize
data class RRV2Coordinates(
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null
) : Parcelable

@Parcelize
data class RRV2BreadCrumbs(
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
