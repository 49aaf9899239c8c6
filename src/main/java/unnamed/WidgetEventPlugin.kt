package unnamed

/** The plugin of a published copy of a hotel-list widget: the row's taps and views go to the widget's list listener. */
class WidgetEventPlugin(private val listener: HorizontalListListener) : WidgetPlugin2(), HotelWidgetPlugin {

    override fun onImageLoaded() {
    }

    override fun onHotelClicked(position: Int, hotelId: String, topSource: Int) =
        listener.onItemClicked(position, "hotel", 0)

    override fun onExtraCostsClicked(index: Int, hotelId: String?, topSource: Int?) {
    }

    override fun onItemPositionChanged(position: Int, id: String?, topSource: Int?) = listener.onItemScrolled(position)

    /**
     * Not handed on: the widget builds its set of viewed hotels in a task posted when it is made, and a row laid
     * out before that task ran would report into no set.
     */
    override fun onHotelViewed(position: Int, topSource: Int) {
    }

    override fun onSeeAllClicked() {
    }

    override fun onWidgetLoaded(position: Int) {
    }

    override fun onWidgetLoading() = listener.onRefreshStart()
}
