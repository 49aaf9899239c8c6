package unnamed

import android.content.Intent
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm

/** What the hotel media screen asks of its presenter (HotelMediaDetailsPresenter). */
interface HotelMediaDetailsPresenterContract {
    fun start()

    fun stop()

    fun hasHotelIdExtra(intent: Intent?): Boolean

    fun setHotelId(hotelId: Int?)

    /** The screen's launch values: the tab or media to open on, the tabs known so far, the stay. */
    fun setupMedia(
        mediaTagId: String?,
        mediaItemId: String?,
        anchorTabList: ArrayList<HotelMediaTagModel>?,
        selectedCategoryId: Int,
        checkInDate: String?,
        checkOutDate: String?,
        mediaClickTag: String?,
        slot: String?,
        showAllCategoryMedia: Boolean
    )

    fun getSelectedIndex(): Int

    fun onMediaItemClicked(hotelMediaItem: HotelMediaItemVm, pos: Int)

    fun onTabSelected(tabId: String?)

    fun setPreviousItemCounts(totalPreviousItems: ArrayList<Int>)

    fun getPreviousItemCount(index: Int): Int
}
