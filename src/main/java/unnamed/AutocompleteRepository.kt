package unnamed

import com.lormevan.consumer.api.model.CitiesManager
import com.lormevan.consumer.api.model.City
import google.place.model.PredictionInterface

/**
 * The autocomplete page's sources: the cities the app knows (matched by name on the device) and
 * the server's suggestions of a query, with the report of the suggestion picked.
 */
class AutocompleteRepository(private val interactor: AutocompleteInteractor = AutocompleteInteractor()) {

    /** The known cities whose name holds the query (all of them for a blank query), in list order. */
    fun matchingCities(query: String): List<City> {
        val cities = CitiesManager.get().changeableList ?: return emptyList()
        if (query.isBlank()) return cities
        return cities.filter { it.name?.contains(query.trim(), ignoreCase = true) == true }
    }

    fun search(query: String, callback: AutocompleteInteractor.Callback) {
        interactor.searchAutocomplete(callback, query, null)
    }

    fun reportSelection(
        prediction: PredictionInterface,
        query: String,
        shown: List<PredictionInterface>,
        position: Int,
        callback: AutocompleteInteractor.Callback
    ) {
        interactor.onPredictionSelected(prediction, query, shown, position, callback)
    }
}
