package unnamed

/** Told when an autocomplete row is first shown. */
interface SuggestionViewListener {
    fun onSuggestionViewed(suggestion: TypedRange, position: Int)
}
