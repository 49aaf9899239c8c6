package unnamed

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SearchField
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel
import com.lormevan.consumer.search_v2.sp1.data.model.ModifiedWidget
import com.lormevan.consumer.search_v2.sp1.data.model.ScreenConfigs

/**
 * The first search page's state and requests (SearchPage1UseCase): its live states, which the page's fragment
 * observes through SearchPage1ViewModel, and what the fragment sets and asks. The defaults at the end are the
 * names that SearchPage1ViewModel calls them by.
 */
interface SearchPage1View {
    /** The widgets of the list, as prepared for showing. */
    val widgetsLiveData: LiveData<List<OyoWidgetConfig>>

    /** The widgets of the page's fixed places (search bar, search button) outside the deal flow. */
    val activeWidgetsLiveData: LiveData<List<OyoWidgetConfig>>
    val emptyTextLiveData: LiveData<String>
    val sectionTitleLiveData: LiveData<String>

    /** Whether the page loads, and the text shown meanwhile. */
    val loadingStateLiveData: LiveData<Pair<Boolean, String>>

    /** A widget that its plugin updated or removed. */
    val modifiedWidgetLiveData: LiveData<ModifiedWidget>

    /** A widget drawn anew for a changed stay, with its place in the list. */
    val widgetPositionLiveData: LiveData<Pair<OyoWidgetConfig, Int>>
    val searchHintLiveData: LiveData<String>
    val searchTextLiveData: LiveData<String>

    /** The page closes (a location search with no typed text). */
    val backNavigationEvent: SingleLiveEvent<Boolean>
    val fullWidgetListLiveData: LiveData<List<OyoWidgetConfig>>
    val pageTracker: SearchPageTracker
    val searchEventListener: SearchEventListener
    val widgetRepo: WidgetRepo

    fun setRouter(router: SearchRouter)
    fun getRouter(): SearchRouter?
    fun setBookingSource(bookingSource: String?)
    fun setSearchSourceTag(source: String?)
    fun setFlowVersion(version: Int?)
    fun setSearchFields(fields: List<SearchField>?)
    fun setSetupModelSource(model: SP1DealsSetupModel?)
    fun setInternalFileManager(internalFileManager: InternalFileManager)
    fun setProvider(provider: SearchProvider)
    fun trackScreenView(screenName: String, screenId: String?)
    fun trackPageStopped()
    fun setScreenName(screenName: String)
    fun setSearchHint(hint: String?)
    fun setSearchText(text: String?)

    /** Picks the deal, sp1 or sp2 flow from what was set; call it after the setters. */
    fun updateFlowType()
    fun updateCalendarObserver(register: Boolean)
    fun setupScreenConfigs(screenConfig: ScreenConfigs)

    /** The list's visible range changed: its widgets' plugins load and hear the page. */
    fun onWidgetRangeChanged(start: Int, end: Int)
    fun initiateSearch()
    fun onSearchFlowCompleted(status: Int)
    fun setCalendarDataAndPush(calendarData: CalendarData?)
    fun resetTrackerState()
    fun refreshWidgets()

    fun getTitleLiveData(): LiveData<String> = sectionTitleLiveData
    fun getSubtitleLiveData(): LiveData<String> = emptyTextLiveData
    fun getErrorLiveData(): LiveData<Pair<Boolean, String>> = loadingStateLiveData
    fun getWidgetClickLiveData(): LiveData<Pair<OyoWidgetConfig, Int>> = widgetPositionLiveData
    fun getBottomWidgetsLiveData(): LiveData<List<OyoWidgetConfig>> = activeWidgetsLiveData
    fun getSecondaryTextLiveData(): LiveData<String> = searchHintLiveData
    fun getFooterLiveData(): LiveData<String> = searchTextLiveData
    fun getLoadingLiveData(): SingleLiveEvent<Boolean> = backNavigationEvent
    fun getPromoWidgetsLiveData(): LiveData<List<OyoWidgetConfig>> = fullWidgetListLiveData
    fun setScreenData(type: String, data: String?) = trackScreenView(type, data)
    fun setScreenConfigs(screenConfig: ScreenConfigs) = setupScreenConfigs(screenConfig)
    fun setFileManager(internalFileManager: CacheFileStore) = setInternalFileManager(internalFileManager)
    fun setPosition(position: Int) = onSearchFlowCompleted(position)
    fun reset() = resetTrackerState()
    fun getSearchState(): SearchEventListener = searchEventListener
    fun getTrackingHelper(): WidgetRepo = widgetRepo
    fun getTracker(): SearchPageTracker = pageTracker
    fun setAnimating(isAnimating: Boolean) = updateCalendarObserver(isAnimating)
    fun setScroll(dx: Int, dy: Int) = onWidgetRangeChanged(dx, dy)
    fun clearState() = trackPageStopped()
    fun setCity(cityId: String?) = setBookingSource(cityId)
    fun setCalendarData(data: CalendarData?) = setCalendarDataAndPush(data)
    fun setSource(source: String?) = setSearchSourceTag(source)
    fun setDealsSetup(dealsSetup: SP1DealsSetupModel?) = setSetupModelSource(dealsSetup)
    fun setIndex(i: Int?) = setFlowVersion(i)
    fun setQuery(query: String?) = setSearchHint(query)
    fun refresh() = initiateSearch()
}
