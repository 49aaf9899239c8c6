package unnamed

import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig

/** A hotel card of the search listing: it shows a hotel's config and sends its taps on the screen's bus. */
interface ListingItemView : OffersWidgetRenderer<SearchResultsHotelConfig> {

    fun bindHotelConfig(hotelConfig: SearchResultsHotelConfig?)

    /** The name the card's presenter (HotelCardWidgetPresenter) binds a config under. */
    override fun setConfig(hotelConfig: SearchResultsHotelConfig?) = bindHotelConfig(hotelConfig)

    fun setEventsManagersListenerProperty(eventsManagerEventsListener: DataBus)
}
