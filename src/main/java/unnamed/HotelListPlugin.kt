package unnamed

/**
 * The plugin that a home hotel widget's config carries (Hotel2X2WidgetPresenter sets it): hands what
 * the widget's view reports on to the presenter's listener.
 */
class HotelListPlugin(private val listener: HotelWidgetEventListener) : WidgetPlugin2(), HotelWidgetPlugin {

    override fun onImageLoaded() = Unit

    override fun onHotelClicked(position: Int, hotelId: String, topSource: Int) =
        listener.onHotelClicked(position, hotelId, topSource)

    override fun onExtraCostsClicked(index: Int, hotelId: String?, topSource: Int?) = Unit

    override fun onItemPositionChanged(position: Int, id: String?, topSource: Int?) = listener.onItemScrolled(position)

    override fun onHotelViewed(position: Int, topSource: Int) = listener.onHotelViewed(position, topSource)

    override fun onSeeAllClicked() = listener.onSeeMoreClicked()

    override fun onWidgetLoaded(position: Int) = listener.onWidgetVisible(position)

    override fun onWidgetLoading() = Unit
}
