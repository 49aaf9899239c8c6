package unnamed

/** Told when an autocomplete row is tapped. */
interface SuggestionClickListener {
    fun onSuggestionClicked(suggestion: TypedRange, position: Int)
}
