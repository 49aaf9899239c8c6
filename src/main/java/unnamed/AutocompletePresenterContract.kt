package unnamed

import com.lormevan.consumer.home.v2.model.configs.SearchField
import com.lormevan.consumer.search.calendar.CalendarData

/** The autocomplete page's presenter (AutocompletePresenter) as the page drives it. */
interface AutocompletePresenterContract {
    fun initialize(
        view: AutocompleteView,
        isWizard: Boolean,
        bookingSource: String?,
        screenName: String?,
        isV2Landing: Boolean
    )

    fun start()

    fun onSearchTextChanged(searchText: String, isQueryFromHistory: Boolean)

    /** The search screen's listener of the searches and hotels picked here. */
    fun setClickListener(clickListener: PageInitListener?)

    fun setUserFlow(userFlow: String?)

    fun setDealId(dealId: String?)

    fun setSearchFields(searchFields: ArrayList<SearchField>?)

    fun setCalendarData(calendarData: CalendarData)
}
