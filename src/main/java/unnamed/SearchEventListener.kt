package unnamed

import com.lormevan.consumer.search_v2.sp1.data.model.CtaInfo

/**
 * What the widgets of search page 1 report: a place, locality, area, landmark or coordinates picked (each with its
 * search link), the typed text submitted or cleared, a CTA tapped, a widget's position.
 */
abstract class SearchEventListener {
    abstract fun onCoordinateSearchCompleted(url: String?, lon: String?, radius: Int?, locationName: String?)
    abstract fun onLocationSearchCompleted(url: String?, title: String?)
    abstract fun onSearchTextSubmitted(searchText: String)
    abstract fun onWidgetPositionChanged(position: Int)
    abstract fun onPlaceSearchCompleted(url: String?, title: String?)
    abstract fun onLocalitySearchCompleted(url: String?, title: String?)
    abstract fun onAreaSearchCompleted(url: String?, title: String?)
    abstract fun onCoordinateLocationSearchCompleted(url: String?, lat: String?, lon: String?, radius: Int?, locationName: String?)
    abstract fun onSearchTextClearRequest()
    abstract fun onTextSearchCtaClicked(url: String?, text: String?, ctaInfo: CtaInfo?)
    abstract fun onIntentRedirectionExecuted(ctaUrl: String?, text: String?)
    abstract fun onLandmarkSearchCompleted(url: String?, title: String?)
    abstract fun onPlainTextSearchExecuted(url: String?)
    abstract fun onVoiceSearchCompleted(url: String?, title: String?)
}
