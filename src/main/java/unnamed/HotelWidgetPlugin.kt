package unnamed

import com.lormevan.consumer.api.model.Hotel

/** The plugin of a row of hotels: told what the user sees and taps in it. */
interface HotelWidgetPlugin {
    fun onImageLoaded()
    fun onHotelClicked(position: Int, hotelId: String, topSource: Int)
    fun onExtraCostsClicked(index: Int, hotelId: String?, topSource: Int?)
    fun onItemPositionChanged(position: Int, id: String?, topSource: Int?)
    fun onHotelViewed(position: Int, topSource: Int)
    fun onSeeAllClicked()
    fun onWidgetLoaded(position: Int)
    fun onWidgetLoading()

    /** The same events under the names that MultiTabHorizontalWidgetView calls, for a tab's row. */
    fun trackHotelClick(position: Int, tabTitle: String?, hotelId: String, widgetPosition: Int, hotels: List<Hotel>) =
        onHotelClicked(position, hotelId, widgetPosition)

    fun trackHotelView(tabId: Int, tabTitle: String?, position: Int, widgetPosition: Int, hotels: List<Hotel>) =
        onHotelViewed(position, widgetPosition)

    fun trackSeeAllClick() = onSeeAllClicked()

    fun onFetchingData() = onWidgetLoading()

    fun onDataLoaded(position: Int) = onWidgetLoaded(position)

    /** The same events under the names that Hotel2X2WidgetView calls. */
    fun onItemVisible(position: Int, topSource: Int) = onHotelViewed(position, topSource)

    fun onLoadingStarted() = onWidgetLoading()

    fun onActionTaken() = onSeeAllClicked()

    fun onSeeMoreToggled() = onSeeAllClicked()
}
