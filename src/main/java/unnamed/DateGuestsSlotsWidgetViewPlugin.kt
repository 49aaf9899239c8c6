package unnamed

import com.lormevan.consumer.hotel_v2.model.DateVm
import com.lormevan.consumer.hotel_v2.model.StaySelectionBody

/**
 * What the hotel page's dates-and-guests widget with stay types hands its plugin: the stay's dates,
 * the chosen stay type, the corporate switch and the taps to track.
 */
interface DateGuestsSlotsWidgetViewPlugin {

    fun onViewAttached()

    fun setDates(dates: DateVm)

    /** The page is asked again for the stay type's request. */
    fun selectStay(selection: StaySelectionBody)

    fun onCorporateModeChanged(isCorporate: Boolean)

    fun refresh()

    /** [section] is "dates", "check in dates", "check out dates", "guest" or a stay type. */
    fun onSectionClicked(section: String?)

    fun trackPopupShown(source: String)

    fun onCtaClicked(title: String, source: String)
}
