package unnamed

import com.lormevan.consumer.api.model.City

/** The autocomplete page (AutocompleteFragment) as its presenter drives it. */
interface AutocompleteView {
    /** Shows the rows; a row's tap and its first showing go to the given listeners. */
    fun showSuggestions(
        filteredSuggestionsVmList: List<TypedRange>,
        suggestionClickListener: SuggestionClickListener,
        suggestionViewListener: SuggestionViewListener
    )

    /** A city was picked: the landing page takes it on (its localities, or its results). */
    fun onCitySelected(city: City, cardName: String?)
}
