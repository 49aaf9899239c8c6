/*
 * Holds the parameters of one search request and exposes them through getters that turn missing
 * strings into empty ones and parse the city id into an Int, passing 0 as the default. The intent
 * type is limited to five constants by a source-retained IntDef annotation.
 * shouldSkipPopularLocations derives a yes/no decision from the target string alone.
 */
package com.lormevan.consumer.search_v2.sp1.data.model

import androidx.annotation.IntDef
import com.lormevan.consumer.search.calendar.CalendarData
import google.place.details.model.GoogleLocation
import unnamed.StringUtils

data class IntentModel(
    private val target: String?,
    @IntentType
    private val intentType: Int,
    private val cityId: String? = null,
    private val cityName: String? = null,
    private val dealId: String? = null,
    private val bookingSource: String? = null,
    private val googleLocation: GoogleLocation? = null,
    private val calendarData: CalendarData? = null,
    private val localityName: String? = null,
    private val actionUrl: String? = null,
    private val displayName: String? = null,
    private val filters: Map<String, String>? = null
) {

    fun getTarget(): String = target ?: ""
    fun getIntentType(): Int = intentType
    fun getCityId(): Int = StringUtils.parseInt(cityId, 0)
    fun getCityName(): String = cityName ?: ""
    fun getDealId(): String = dealId ?: ""
    fun getBookingSource(): String = bookingSource ?: ""
    fun getGoogleLocation(): GoogleLocation? = googleLocation
    fun getCalendarData(): CalendarData? = calendarData
    fun getActionUrl(): String? = actionUrl
    fun getDisplayName(): String? = displayName
    fun getFilters(): Map<String, String>? = filters

    /**
     * Only a target exactly equal to "landing" returns false; null, empty, "listing" and any other
     * value, including "Landing", return true.
     */
    fun shouldSkipPopularLocations(): Boolean {
        return if (!StringUtils.isEmpty(target)) {
            when (target) {
                "landing" -> false
                "listing" -> true
                else -> true
            }
        } else {
            true
        }
    }

    @IntDef(
        value = [
            IntentType.CITY_SEARCH,
            IntentType.NEARBY_SEARCH_LOCATION,
            IntentType.NEARBY_SEARCH_CALENDAR,
            IntentType.LOCALITY_SEARCH,
            IntentType.HOMES_DESTINATION_SEARCH
        ]
    )
    /**
     * Source retention means the constraint is checked only by lint at build time, so any Int can
     * still reach intentType at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class IntentType {
        companion object {
            const val CITY_SEARCH = 0
            const val NEARBY_SEARCH_LOCATION = 1
            const val NEARBY_SEARCH_CALENDAR = 2
            const val LOCALITY_SEARCH = 3
            const val HOMES_DESTINATION_SEARCH = 4
        }
    }
}
