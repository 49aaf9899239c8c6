package unnamed

import android.net.Uri
import androidx.core.util.Pair
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.api.model.HomePageItem
import com.lormevan.consumer.core.api.model.LocationData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search.results.request.DealCitySearchRequest
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import com.lormevan.consumer.search_v2.sp1.data.model.DealSearch
import com.lormevan.consumer.search_v2.sp1.data.model.Hop
import com.lormevan.consumer.search_v2.sp1.data.model.HopInfo
import com.lormevan.consumer.search_v2.sp1.data.model.IntentModel
import google.place.details.model.GoogleLocation

/** Search page 1's rules (SearchPage1UseCase): its flows, its widget lists, and the searches that its links open. */
object SearchPage1Helper {
    /** The widgets of the page's fixed places (its search bar and search button), apart from its list. */
    private val ACTIVE_TYPES = setOf("sp1_autocomplete_search", "sp1_search_button")

    fun isDealFlow(flowType: String?) = flowType == "deals"

    /** The stay that the page searches with: the user's saved selection (the file manager keeps none of its own). */
    fun readCalendarData(manager: InternalFileManager): CalendarData? = CalendarData.getInstance()

    fun buildCalendarUpdate(data: CalendarData?, provider: SearchProvider?): OyoWidgetConfig? =
        if (data == null) null else provider?.getStayWidget(data)

    /** The widget of the list of the update's type, with its place, so that it is drawn anew. */
    fun findWidgetPosition(widgets: List<OyoWidgetConfig>, update: OyoWidgetConfig): Pair<OyoWidgetConfig, Int>? {
        val index = widgets.indexOfFirst { it.type == update.type }
        return if (index < 0) null else Pair(update, index)
    }

    /** A link and its query's values; a blank link is none. */
    fun parseUrl(url: String?): Pair<String?, Map<String, String>?> =
        Pair(if (StringUtils.isEmpty(url)) null else url, ImageLoader.INSTANCE.parseActionUrl(url).second)

    fun buildRedirectIntent(ctaUrl: String?, text: String?): IntentModel = buildSearchIntent(parseUrl(ctaUrl), text)

    /** A search of the link's city (city_id, city_name), under the link's target ("landing" or the listing). */
    fun buildSearchIntent(pair: Pair<String?, Map<String, String>?>, title: String?): IntentModel {
        val params = pair.second.orEmpty()
        return IntentModel(params["target"], IntentModel.IntentType.CITY_SEARCH, params["city_id"],
            params["city_name"] ?: title, params["deal_id"], actionUrl = pair.first, displayName = title, filters = params)
    }

    fun buildCoordinateIntent(pair: Pair<String?, Map<String, String>?>, lat: String?, lon: String?, radius: Int?,
                              locationName: String?): IntentModel {
        val params = pair.second.orEmpty()
        val location = GoogleLocation(lon?.toDoubleOrNull() ?: 0.0, lat?.toDoubleOrNull() ?: 0.0, locationName)
        return IntentModel(params["target"], IntentModel.IntentType.NEARBY_SEARCH_CALENDAR, googleLocation = location,
            localityName = locationName, actionUrl = pair.first, displayName = locationName,
            filters = if (radius == null) params else params + ("radius" to radius.toString()))
    }

    fun buildNearbyIntent(pair: Pair<String?, Map<String, String>?>, ctaUrl: String?, location: LocationData?,
                          locationName: String?): IntentModel =
        IntentModel(pair.second?.get("target"), IntentModel.IntentType.NEARBY_SEARCH_LOCATION,
            googleLocation = location?.let { GoogleLocation(it.longitude, it.latitude, locationName) },
            actionUrl = ctaUrl, displayName = locationName, filters = pair.second)

    /** The deal's search of the link's city (else the deal's own city), on the deal's stay. */
    fun buildDealSearch(pair: Pair<String?, Map<String, String>?>, setup: SP1DealsSetupModel): DealSearch {
        val params = pair.second.orEmpty()
        val search = dealSearchData(setup, params["city_name"] ?: setup.city)
        params["city_id"]?.let { search.filterStoreBuilder.setCityId(StringUtils.parseInt(it, 0)) }
        return DealSearch(params["target"], DealSearch.Type.CITY, DealCitySearchRequest(),
            searchResultInitData = search.build(), logParamsForSearchRequest = dealLog("Deal City Search"))
    }

    fun buildNearbyDealSearch(ctaUrl: String?, location: LocationData?, setup: SP1DealsSetupModel): DealSearch {
        val search = dealSearchData(setup, null)
        location?.let { search.filterStoreBuilder.setCoordinate(it.latitude, it.longitude) }
        return DealSearch(parseUrl(ctaUrl).second?.get("target"), DealSearch.Type.NEARBY,
            searchResultInitData = search.build(), logParamsForSearchRequest = dealLog("Deal Nearby Search"))
    }

    /** A deal of one city hops straight to that city's results. */
    fun extractHopInfo(item: HomePageItem): HopInfo {
        val cityIds = item.cityIds.orEmpty()
        return HopInfo(cityIds.size == 1, cityIds.singleOrNull()?.let { City(it, item.metaData?.city, null) },
            searchTypeForGA = "Deal Hop")
    }

    fun buildHop(hopInfo: HopInfo, setup: SP1DealsSetupModel): Hop {
        val search = dealSearchData(setup, hopInfo.city?.name)
        hopInfo.city?.let { search.filterStoreBuilder.setCityId(it.id) }
        return Hop(DealCitySearchRequest(), search.build(), dealLog(hopInfo.searchTypeForGA))
    }

    fun extractActiveWidgets(configs: List<OyoWidgetConfig>) = configs.filter { it.type in ACTIVE_TYPES }

    /** The list's widgets; the recent searches come from the device, a city's with its search link. */
    fun extractDisplayWidgets(configs: List<OyoWidgetConfig>): List<OyoWidgetConfig> =
        configs.filter { it.type !in ACTIVE_TYPES }.onEach { widget ->
            if (widget is RecentSearchWidgetConfig) {
                widget.itemConfigs = RecentSearchUtils.toWidgetItems(RecentSearchUtils.getRecentSearches(), " \u2022 ").onEach {
                    val search = it.searchLocation
                    if (search.type == RecentSearchUtils.TYPE_CITY) {
                        it.actionUrl = Uri.Builder().path("search").appendQueryParameter("city_id", search.id.toString())
                            .appendQueryParameter("city_name", search.name).build().toString()
                    }
                }
            }
        }

    /**
     * The page's heading: the deal's title in the deal flow, else none. The widgets' plugins hear the page
     * (listener) once they come into view (onWidgetRangeChanged), not before.
     */
    fun buildSectionTitle(configs: List<OyoWidgetConfig>, tracker: SearchPageTracker, dealsApi: DealsApi,
                          listener: WidgetListener, isDeal: Boolean): String {
        configs.forEach { (it.widgetPlugin as? LoadableScopeListenerProperty)?.onLoadabilityChanged(false, listener) }
        return if (isDeal) dealsApi.sectionTitle() else ""
    }

    fun prepareWidgets(configs: List<OyoWidgetConfig>, repo: WidgetRepo) = configs.mapIndexed { i, c -> repo.prepare(c, i) }

    private fun dealSearchData(setup: SP1DealsSetupModel, cityName: String?): SearchResultInitData.Builder {
        val stay = setup.searchData?.calendarData ?: CalendarData.getInstance()
        val builder = SearchResultInitData.Builder(stay.checkInDate, stay.checkOutDate, stay.roomsConfig)
        builder.filterStoreBuilder.setCityName(cityName)
        builder.searchText = cityName
        return builder
    }

    private fun dealLog(action: String?) = LogParamsForSearchRequest("Deal Landing Page", action, null, "Deal", "city", null)
}
