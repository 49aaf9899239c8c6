package com.lormevan.consumer.search.autocomplete.presenter

import com.lormevan.consumer.api.model.AutocompleteDetailsApiWrapper
import com.lormevan.consumer.api.model.AutocompleteSearchApiWrapper
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.api.model.HotelSearchResponse
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.home.v2.model.configs.SearchField
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import google.place.model.PredictionInterface
import unnamed.AutocompleteActivityHelper
import unnamed.AutocompleteAdapter
import unnamed.AutocompleteContextHelper
import unnamed.AutocompleteInteractor
import unnamed.AutocompletePresenterContract
import unnamed.AutocompleteRepository
import unnamed.AutocompleteView
import unnamed.PageInitListener
import unnamed.SearchRequestLogTracker
import unnamed.SuggestionClickListener
import unnamed.SuggestionViewListener
import unnamed.TypedRange

/**
 * The autocomplete page's rules: the typed query lists the known cities that match it at once,
 * then the server's suggestions when online. A city picked goes back to the landing page; any
 * other suggestion becomes a search with the page's dates and rooms, handed to the search screen.
 */
class AutocompletePresenter(
    private val autocompleteRepo: AutocompleteRepository,
    private val contextHelper: AutocompleteContextHelper,
    private val activityHelper: AutocompleteActivityHelper
) : BasePresenter(), AutocompletePresenterContract, SuggestionClickListener, SuggestionViewListener {

    private var view: AutocompleteView? = null
    private var clickListener: PageInitListener? = null
    private var isWizard = false
    private var bookingSource: String? = null
    private var screenName: String? = null
    private var userFlow: String? = null
    private var dealId: String? = null
    private var searchFields: ArrayList<SearchField>? = null
    private var calendarData: CalendarData = CalendarData.createDefault(false)
    private var query = ""
    private var initialized = false
    private val shownPredictions = ArrayList<PredictionInterface>()

    override fun initialize(
        view: AutocompleteView,
        isWizard: Boolean,
        bookingSource: String?,
        screenName: String?,
        isV2Landing: Boolean
    ) {
        this.view = view
        this.isWizard = isWizard
        this.bookingSource = bookingSource
        this.screenName = screenName
        initialized = true
    }

    override fun start() {
        super.start()
        showSuggestions()
    }

    /** A query before start() is kept and listed when the presenter starts. */
    override fun onSearchTextChanged(searchText: String, isQueryFromHistory: Boolean) {
        query = searchText
        if (initialized && !isStopped) showSuggestions()
    }

    override fun setClickListener(clickListener: PageInitListener?) {
        this.clickListener = clickListener
    }

    override fun setUserFlow(userFlow: String?) {
        this.userFlow = userFlow
    }

    override fun setDealId(dealId: String?) {
        this.dealId = dealId
    }

    override fun setSearchFields(searchFields: ArrayList<SearchField>?) {
        this.searchFields = searchFields
    }

    override fun setCalendarData(calendarData: CalendarData) {
        this.calendarData = calendarData
    }

    private fun showSuggestions() {
        val asked = query.trim()
        val cities = autocompleteRepo.matchingCities(asked).map { citySuggestion(it, asked) }
        render(cities)
        if (asked.isEmpty() || !contextHelper.isOnline()) return
        autocompleteRepo.search(asked, object : ResultCallback() {
            override fun onAutocompleteResponse(response: AutocompleteSearchApiWrapper) {
                // A late answer to an older query, or one after stop(), is dropped.
                if (isStopped || asked != query.trim()) return
                val cityIds = cities.map { (it.payload as City).id }.toSet()
                val predictions = response.response.orEmpty()
                    .filter { it.getType() != 3 || it.getCityId() !in cityIds }
                    .map { suggestion(it.getDescription() ?: "", it, asked, it.getType()) }
                render(cities + predictions)
            }
        })
    }

    private fun citySuggestion(city: City, asked: String) = suggestion(city.name ?: "", city, asked, 3)

    private fun suggestion(text: String, payload: Any, asked: String, type: Int): AutocompleteAdapter.Suggestion {
        val start = if (asked.isEmpty()) -1 else text.indexOf(asked, ignoreCase = true)
        return AutocompleteAdapter.Suggestion(text, payload, start, if (start < 0) start else start + asked.length, type)
    }

    private fun render(suggestions: List<TypedRange>) {
        shownPredictions.clear()
        view?.showSuggestions(suggestions, this, this)
    }

    override fun onSuggestionViewed(suggestion: TypedRange, position: Int) {
        val payload = (suggestion as? AutocompleteAdapter.Suggestion)?.payload
        if (payload is PredictionInterface) shownPredictions.add(payload)
    }

    override fun onSuggestionClicked(suggestion: TypedRange, position: Int) {
        val payload = (suggestion as? AutocompleteAdapter.Suggestion)?.payload ?: return
        activityHelper.hideKeyboard()
        if (payload is City) {
            view?.onCitySelected(payload, dealId)
            return
        }
        val prediction = payload as? HotelSearchResponse ?: return
        autocompleteRepo.reportSelection(prediction, query, ArrayList(shownPredictions), position, ResultCallback())
        if (prediction.getType() == 3) {
            view?.onCitySelected(prediction.get() as City, dealId)
        } else {
            openSearch(prediction)
        }
    }

    /** A place or a hotel: a search around it (or of the hotel) with the page's stay. */
    private fun openSearch(prediction: HotelSearchResponse) {
        val builder = SearchResultInitData.Builder(
            calendarData.checkInDate, calendarData.checkOutDate, calendarData.roomsConfig
        )
        builder.searchText = prediction.getDescription()
        builder.userFlow = userFlow
        builder.oyoWizard = isWizard
        builder.filterStoreBuilder.setWizard(isWizard)
        if (dealId != null) {
            builder.dealFlow = true
            builder.filterStoreBuilder.setDealId(dealId)
        }
        if (prediction.getType() == 6) {
            val hotelId = prediction.oyoId ?: prediction.id
            if (hotelId != null) builder.setHotelId(hotelId)
            builder.hotelName = prediction.getDescription()
            builder.filterStoreBuilder.setHotelIds(listOfNotNull(hotelId))
        } else {
            builder.filterStoreBuilder.setPlaceId(prediction.id)
            builder.filterStoreBuilder.setCoordinate(prediction.getLatitude(), prediction.getLongitude())
        }
        SearchRequestLogTracker.logParams = LogParamsForSearchRequest(
            bookingSource, "Free Search", query, "Autocomplete", prediction.type, "$screenName: ${prediction.getDescription()}"
        )
        clickListener?.onSearchDataSelected(builder.build())
    }

    /** The server's answers that this page doesn't wait for: failures leave the rows as they are. */
    private open class ResultCallback : AutocompleteInteractor.Callback {
        override fun onFailure(message: String?) {}
        override fun onAutocompleteResponse(response: AutocompleteSearchApiWrapper) {}
        override fun onServerError(code: Int, error: ServerErrorModel?) {}
        override fun onDetailsResponse(response: AutocompleteDetailsApiWrapper?) {}
    }
}
