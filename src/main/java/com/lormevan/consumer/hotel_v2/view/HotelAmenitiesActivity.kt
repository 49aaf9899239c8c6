package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils

/**
 * The legacy theme's amenities page of a hotel (id, stay dates and room category in the extras).
 * The amenity list comes from the server, which this build has no endpoint for: the page names
 * the hotel, its city and category.
 */
class HotelAmenitiesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hotel = intent.getParcelableExtra<HotelDataForAmenityPage>(KEY_HOTEL_DATA)
        val text = OyoTextView(this)
        val padding = AppUtils.dpToPx(16)
        text.setPadding(padding, padding, padding, padding)
        text.text = listOfNotNull(hotel?.hotelName, hotel?.city, hotel?.category).joinToString("\n")
        setContentView(text)
        setTitle(R.string.hotel_amenities_title)
    }

    override fun getScreenName(): String = "Hotel Amenities"

    companion object {
        private const val KEY_HOTEL_DATA = "hotel_data"

        fun createIntent(
            context: Context,
            hotelId: Int,
            startDate: String?,
            endDate: String?,
            categoryId: Int,
            hotelDataForAmenityPage: HotelDataForAmenityPage?
        ): Intent = Intent(context, HotelAmenitiesActivity::class.java)
            .putExtra("hotel_id", hotelId)
            .putExtra("check_in_date", startDate)
            .putExtra("check_out_date", endDate)
            .putExtra("category_id", categoryId)
            .putExtra(KEY_HOTEL_DATA, hotelDataForAmenityPage)
    }
}
