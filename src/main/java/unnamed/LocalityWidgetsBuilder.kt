package unnamed

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.api.model.CityListResponse
import com.lormevan.consumer.api.model.LocalityLandingResponse
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchLocalityRecommendationsResponse
import com.lormevan.consumer.search.landing.models.LocalityHeaderItem
import com.lormevan.consumer.search.landing.models.PopularLocalitiesItem
import com.lormevan.consumer.search.landing.models.SearchListItem
import com.lormevan.consumer.search.landing.models.SearchLocalityItem
import com.lormevan.consumer.search.landing.models.SearchWidgetItem
import google.place.details.model.GoogleLocation

/**
 * The rows of a city's localities page: a header, the popular localities, every locality as its
 * own row, then the widgets recommended for the dates and rooms (none until they have loaded).
 */
object LocalityWidgetsBuilder {

    fun build(
        city: City,
        response: SearchLocalityRecommendationsResponse?,
        startDate: String?,
        endDate: String?,
        roomsConfig: RoomsConfig?,
        silent: Boolean
    ): LocalityLandingResponse {
        val widgets = ArrayList<SearchListItem>()
        widgets.add(LocalityHeaderItem(ResourceUtils.getString(R.string.all_of, city.name), city))
        val allLocations = ArrayList<GoogleLocation>(city.popularLocations.orEmpty())
        val popularLocations = ArrayList<GoogleLocation>(allLocations.filter { it.isPopular })
        CityListResponse.sortCityLocations(allLocations)
        CityListResponse.sortPopularLocalities(popularLocations)
        widgets.add(PopularLocalitiesItem(popularLocations))
        allLocations.forEach { widgets.add(SearchLocalityItem(it)) }
        response?.widgets?.forEach { widgets.add(SearchWidgetItem(it)) }
        return LocalityLandingResponse(widgets)
    }
}
