package com.lormevan.consumer.hotel_v2.view.hotelmediadetails

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel

/**
 * A hotel's photos in the new theme, as a dialog over the hotel page: shows the hotel's name and
 * the photo tag it was opened on (its arguments, built by buildArgs).
 */
class HotelMediaDetailsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(HOTEL_NAME))
            .setMessage(getString(R.string.hotel_media_title, args.getString(TAG_NAME).orEmpty()))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val HOTEL_ID = "hotel_id"
        private const val HOTEL_NAME = "hotel_name"
        private const val TAG_NAME = "tag_name"
        private const val CATEGORY_ID = "selected_category_id"
        private const val CHECK_IN_DATE = "check_in_date"
        private const val CHECK_OUT_DATE = "check_out_date"
        private const val MEDIA_SOURCE = "media_click_tag"
        private const val TAGS = "media_items"
        private const val SLOT = "slot"
        private const val FROM_HOTEL_PAGE = "from_hotel_page"

        @JvmStatic
        fun newInstance(args: Bundle): HotelMediaDetailsDialog = HotelMediaDetailsDialog().apply { arguments = args }

        fun buildArgs(
            hotelId: Int, hotelName: String?, tagName: String?, categoryId: Int, checkInDate: String?,
            checkOutDate: String?, mediaSource: String?, tags: ArrayList<HotelMediaTagModel>?, slot: String?,
            fromHotelPage: Boolean
        ): Bundle = Bundle().apply {
            putInt(HOTEL_ID, hotelId)
            putString(HOTEL_NAME, hotelName)
            putString(TAG_NAME, tagName)
            putInt(CATEGORY_ID, categoryId)
            putString(CHECK_IN_DATE, checkInDate)
            putString(CHECK_OUT_DATE, checkOutDate)
            putString(MEDIA_SOURCE, mediaSource)
            putParcelableArrayList(TAGS, tags)
            putString(SLOT, slot)
            putBoolean(FROM_HOTEL_PAGE, fromHotelPage)
        }
    }
}
