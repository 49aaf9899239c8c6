package unnamed

/** The landing page that holds the autocomplete page and takes its picks. */
interface AutocompleteHost {
    fun getAutocompleteListener(): AutocompleteListener?
}
