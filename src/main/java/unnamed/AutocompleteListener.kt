package unnamed

import com.lormevan.consumer.api.model.City

/** Takes the city picked on the autocomplete page. */
interface AutocompleteListener {
    fun selectCity(city: City, cardName: String?)
}
