package unnamed

import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable

/** A hotel screen that shows a HeaderAnchorView: it hears which header tab the user clicked. */
interface HotelFragmentListener {
    fun onHeaderAnchorClicked(headerAnchorable: HeaderAnchorable)
}
