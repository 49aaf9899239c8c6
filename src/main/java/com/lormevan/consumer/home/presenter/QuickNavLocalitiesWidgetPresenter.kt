/*
 * Builds and renders a quick-navigation widget of city tiles, each tile listing that city's
 * popular localities. loadSectionAsync runs loadSection as a background task and then calls render
 * once that finishes. loadSection uses the section's listed city ids, or a default set when that
 * list is null or empty. It then builds one config per city that CitiesManager knows and assigns
 * each a position, fallback initials and a colour. widgetConfigs and cityIds are written under
 * lock during loading, and the view receives copies. setNavigator must run before any click
 * handler, because mNavigator is lateinit.
 */
package com.lormevan.consumer.home.presenter

import com.google.android.gms.common.util.CollectionUtils
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.CitiesManager
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.home.v2.model.configs.CityIdData
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesWidgetConfig
import google.place.details.model.GoogleLocation
import java.util.Random
import unnamed.QuickNavLocalitiesWidgetView
import unnamed.CountryIds
import unnamed.JsonUtils
import unnamed.Navigator
import unnamed.QuickNavListView
import unnamed.QuickNavListWidgetViewPlugin
import unnamed.QuickNavLocalitiesWidgetContract
import unnamed.ResourceProvider
import unnamed.TaskManager
import unnamed.toIntValue

class QuickNavLocalitiesWidgetPresenter(
    private val mCityWidgetView: QuickNavLocalitiesWidgetView,
    private val mResourceProvider: ResourceProvider,
    private val mTaskManager: TaskManager
) : BasePresenter(), QuickNavLocalitiesWidgetContract {

    private var widgetConfigs: MutableList<QuickNavLocalitiesWidgetConfig>? = null
    private lateinit var mNavigator: Navigator
    private var title: String? = null
    private var cityIds: MutableList<Int>? = null
    private val tileColors = intArrayOf(R.color.city_tile_color_1, R.color.city_tile_color_2, R.color.city_tile_color_3, R.color.city_tile_color_4, R.color.city_tile_color_5)

    private val lock = Any()
    private var sectionConfig: QuickNavLocalitiesSectionConfig? = null

    override fun setNavigator(navigator: Navigator) {
        mNavigator = navigator
    }

    override fun onCityClicked(cityName: String?, cityId: Int) {
        // When no name is passed, the name is looked up by id, and it stays null if CitiesManager
        // has no such city.
        val updatedCityName = cityName ?: CitiesManager.get().getCityById(cityId)?.name
        getWidgetView()?.selectCity(cityId, cityId, getCityIds())
        mNavigator.openCity(updatedCityName, "QuickNavLocalitiesWidget")
    }

    private fun updateSelectedCities() {
        getWidgetView()?.updateSelection(getCityIds())
    }

    /**
     * Returns a separate list, so the view's changes never reach cityIds. Returns null until a
     * section has been loaded.
     */
    private fun getCityIds(): MutableList<Int>? {
        val temp = cityIds ?: return null
        val list = mutableListOf<Int>().apply {
            for (city in temp) {
                add(city)
            }
        }
        return list
    }

    override fun loadSectionAsync(config: QuickNavLocalitiesSectionConfig?) {
        mTaskManager.create().doInBackground {
            loadSection(config)
        }.onPostExecute {
            render()
        }.execute()
    }

    /**
     * Runs on the background task. A null config, null data or empty content list all take the
     * default path.
     */
    private fun loadSection(config: QuickNavLocalitiesSectionConfig?) {
        sectionConfig = config
        title = config?.title
        val data = config?.data?.contentList
        if (data.isNullOrEmpty()) {
            loadFromCities()
        } else {
            loadFromCityIds(data)
            title = config?.title
        }
    }

    private fun render() {
        mCityWidgetView.setQuickNavWidgets(copyWidgetConfigs())
        mCityWidgetView.setTitle(title)
        updateSelectedCities()
    }

    /**
     * Builds a new list with one JsonUtils.getCopy result per stored config. Returns null if
     * nothing has been loaded yet.
     */
    private fun copyWidgetConfigs(): MutableList<QuickNavLocalitiesWidgetConfig>? {
        val temp = widgetConfigs ?: return null
        val list = mutableListOf<QuickNavLocalitiesWidgetConfig>()
        for (item in temp) {
            val copyItem = JsonUtils.getCopy(item, item.javaClass)
            list.add(copyItem)
        }
        return list
    }

    private fun loadFromCities() {
        // The map is filled only when isMalaysia is true. Otherwise it stays empty and no tiles
        // are produced.
        val cityIdsMap = createCityMap()
        val configs = buildWidgetConfigs(cityIdsMap)
        applyWidgetConfigs(configs)
    }

    private fun loadFromCityIds(idData: MutableList<CityIdData>?) {
        // A LinkedHashMap keeps the first-seen order of ids and collapses duplicates, so ids [5,
        // 3, 5] become keys [5, 3].
        val cityIdsMap = linkedMapOf<Int, QuickNavLocalitiesWidgetConfig?>()
        idData?.forEach { cityData ->
            cityIdsMap[cityData.cityId] = null
        }
        val configs = buildWidgetConfigs(cityIdsMap)
        applyWidgetConfigs(configs)
    }

    /**
     * The list index becomes positionInList, so the first tile gets 0. Each tile's colour is drawn
     * at random from the five tileColors, so colours can repeat and change on every load.
     */
    private fun applyWidgetConfigs(configs: MutableList<QuickNavLocalitiesWidgetConfig>) {
        val colorCount = tileColors.size
        val random = Random()
        synchronized(lock) {
            widgetConfigs = configs
            configs.forEachIndexed { index, config ->
                config.apply {
                    positionInList = index
                    val fallbackTxt = getInitials(title!!)
                    val backgroundColor = tileColors[random.nextInt(colorCount)]
                    setFallbackData(fallbackTxt, backgroundColor)
                }
            }
        }
    }

    /**
     * Takes the first character of each space-separated word and stops at MAX_INITIALS. For
     * example, "Kuala Lumpur" gives "KL" and "A B C" gives "AB". Trailing empty parts are dropped
     * first.
     */
    private fun getInitials(value: String): String {
        val initialsBuilder = StringBuilder("")
        val parts = value.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (part in parts) {
            initialsBuilder.append(part[0])
            if (initialsBuilder.length >= MAX_INITIALS) {
                break
            }
        }
        return initialsBuilder.toString()
    }

    /**
     * Ids that CitiesManager cannot resolve keep a null value and are left out of the result.
     * Output follows the map's key order, and cityIds records only the ids that resolved.
     */
    private fun buildWidgetConfigs(cityIdsMap: MutableMap<Int, QuickNavLocalitiesWidgetConfig?>): MutableList<QuickNavLocalitiesWidgetConfig> {
        val selectedIds = mutableListOf<Int>()
        val citiesManager = CitiesManager.get()
        val widgetsList = mutableListOf<QuickNavLocalitiesWidgetConfig>()
        synchronized(lock) {
            // The keys are copied into an array first because the loop writes into the same map
            // while it walks them.
            val cityIds = cityIdsMap.keys.toTypedArray()
            cityIds.forEach { cityId ->
                citiesManager.getCityById(cityId)?.let { city ->
                    //popular locations
                    val localities = getPopularLocations(city)
                    val widgetConfig = QuickNavLocalitiesWidgetConfig(
                            city.cityImageUrl, city.getName(), "", localities, 0, 0, null, 0
                    ).also { config ->
                        config.cityId = city.id
                        selectedIds.add(city.id)
                        cityIdsMap[city.id] = config
                    }
                }
            }
            this.cityIds = ArrayList(selectedIds)
            //fallback data would be initialised on loading
            cityIdsMap.values.forEach { config ->
                config?.let { widgetsList.add(it) }
            }
        }
        return widgetsList
    }

    private fun createCityMap(): LinkedHashMap<Int, QuickNavLocalitiesWidgetConfig?> = linkedMapOf<Int, QuickNavLocalitiesWidgetConfig?>().also { map ->
        if (mResourceProvider.isMalaysia) {
            CountryIds.MALAYSIA_COUNTRY_ID.forEach { cityId ->
                map[cityId] = null
            }
        }
    }

    /**
     * Returns the locations flagged isPopular. If none are flagged, it returns up to
     * MAX_POPULAR_LOCATIONS of the city's locations sorted by name. For example, 14 unflagged
     * locations give the first 10 alphabetically, and 4 give all 4.
     */
    private fun getPopularLocations(city: City): MutableList<GoogleLocation> {
        val popularLocations = mutableListOf<GoogleLocation>()

        if (city.hasLocalities().not()) {
            return popularLocations
        }
        val cityLocations = city.popularLocations
        cityLocations.forEach { location ->
            if (location.isPopular) popularLocations.add(location)
        }

        if (CollectionUtils.isEmpty(popularLocations)) {
            // This sorts the City's own list in place, so other readers of popularLocations see
            // the new order.
            city.popularLocations.sortWith(Comparator<GoogleLocation> { lhs, rhs -> lhs.name.compareTo(rhs.name) })
            val end = MAX_POPULAR_LOCATIONS.coerceAtMost(city.popularLocations.size)
            // subList returns a view backed by the city's list, not an independent list.
            return city.popularLocations.subList(0, end)
        } else {
            return popularLocations
        }
    }

    /**
     * Returns null when there is no section or plugin, or when the type differs. Every `?.` call
     * on the view is then skipped.
     */
    private fun getWidgetView(): QuickNavListView? {
        val widget = sectionConfig?.widgetPlugin ?: return null
        // 1004 is the quick navigation list widget type
        if (widget.widgetType() == 1004) {
            return (widget as QuickNavListWidgetViewPlugin).quickNavView
        }
        return null
    }

    override fun start() {
        super.start()
    }

    override fun stop() {
        super.stop()
    }

    /**
     * Unlike updateSelectedCities, this passes the presenter's own cityIds list rather than a
     * copy.
     */
    override fun onLocationClicked(parentSectionPosition: Int, googleLocation: GoogleLocation) {
        getWidgetView()?.trackLocationClick(sectionConfig?.id.toIntValue(),
                null, parentSectionPosition, cityIds, googleLocation.name)
        mNavigator.openLocation(googleLocation, "QuickNavLocalitiesWidget")
    }

    /**
     * Releases the list view only when the section's plugin is of type 1004.
     */
    override fun onDetach() {
        getWidgetView()?.release()
    }

    companion object {
        /**
         * Caps the fallback list of localities when no location is flagged popular.
         */
        private const val MAX_POPULAR_LOCATIONS = 10
        private const val MAX_INITIALS = 2
    }
}
