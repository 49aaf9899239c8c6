package unnamed

import com.lormevan.consumer.search_v2.network.model.SearchRecoWidgetConfig

/**
 * The plugin of a listing's row of recommended hotels: logs what the user does with the row (its
 * loading, the cards seen and tapped, See All) under the row's config id.
 */
class RecoWidgetPlugin(private val config: SearchRecoWidgetConfig) : WidgetPlugin2() {

    override fun getType(): Int = config.typeInt

    fun onLoadingStarted() = log("loading")

    fun onLoaded(widgetPosition: Int) = log("loaded at $widgetPosition")

    fun onImagesLoaded() = log("images loaded")

    fun onCardViewed(cardPosition: Int, widgetPosition: Int) = log("card $cardPosition viewed at $widgetPosition")

    fun onCardClicked(cardPosition: Int, hotelId: String, widgetPosition: Int) =
        log("card $cardPosition (hotel $hotelId) clicked at $widgetPosition")

    fun onSeeAllClicked() = log("see all clicked")

    private fun log(event: String) = AppLogger.log(TAG, "${config.id}: $event")

    private companion object {
        const val TAG = "RecoWidget"
    }
}
