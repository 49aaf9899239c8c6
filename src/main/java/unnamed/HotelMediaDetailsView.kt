package unnamed

import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm

/** The hotel media screen (HotelMediaDetailsActivity) as its presenter drives it. */
interface HotelMediaDetailsView {
    fun setLoading(loading: Boolean)

    fun showMediaItems(mediaList: ArrayList<HotelMediaItemVm>?, anchorTabList: ArrayList<HotelMediaTagModel>?)

    /** The position of the list that the user has scrolled to, or null when unknown. */
    fun getLastVisibleItemPosition(): Int?

    fun close()
}
