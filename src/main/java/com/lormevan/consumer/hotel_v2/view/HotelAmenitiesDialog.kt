package com.lormevan.consumer.hotel_v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils

/**
 * The new theme's amenities sheet of a hotel (id, stay dates and room category in the arguments).
 * The amenity list itself comes from the server, which this build has no endpoint for: the sheet
 * names the hotel, its city and category.
 */
class HotelAmenitiesDialog : BaseBottomSheetDialogFragmentCompat() {

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val hotel = arguments?.getParcelable<HotelDataForAmenityPage>(KEY_HOTEL_DATA)
        val text = OyoTextView(requireContext())
        val padding = AppUtils.dpToPx(16)
        text.setPadding(padding, 0, padding, padding)
        text.text = listOfNotNull(hotel?.city, hotel?.category).joinToString(" · ")
        return text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hotelName = arguments?.getParcelable<HotelDataForAmenityPage>(KEY_HOTEL_DATA)?.hotelName
        setTitleAndSubtitle(getString(R.string.hotel_amenities_title), hotelName)
    }

    override fun getScreenName(): String = "Hotel Amenities Dialog"

    companion object {
        private const val KEY_HOTEL_DATA = "hotel_data"

        fun newInstance(
            hotelId: Int,
            startDate: String?,
            endDate: String?,
            categoryId: Int,
            hotelDataForAmenityPage: HotelDataForAmenityPage?
        ): HotelAmenitiesDialog {
            val dialog = HotelAmenitiesDialog()
            dialog.arguments = Bundle().apply {
                putInt("hotel_id", hotelId)
                putString("check_in_date", startDate)
                putString("check_out_date", endDate)
                putInt("category_id", categoryId)
                putParcelable(KEY_HOTEL_DATA, hotelDataForAmenityPage)
            }
            return dialog
        }
    }
}
