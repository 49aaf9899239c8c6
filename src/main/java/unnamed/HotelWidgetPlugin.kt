package unnamed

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
}
