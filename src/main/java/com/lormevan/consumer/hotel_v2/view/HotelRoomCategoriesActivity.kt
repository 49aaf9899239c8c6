package com.lormevan.consumer.hotel_v2.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils

/**
 * The room categories page of a hotel, opened for result (request 1041) with its request url, the
 * availability request and the page config. The categories come from the server, which this build
 * has no endpoint for: the page shows the room and price picked on the hotel page, and going back
 * returns no choice (RESULT_CANCELED).
 */
class HotelRoomCategoriesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getParcelableExtra<RoomCategoriesPageConfig>(KEY_CONFIG)
        val text = OyoTextView(this)
        val padding = AppUtils.dpToPx(16)
        text.setPadding(padding, padding, padding, padding)
        text.text = listOfNotNull(config?.widgetTitle, config?.selectedRoomType, config?.taxText).joinToString("\n")
        setContentView(text)
        setTitle(R.string.room_categories_title)
        setResult(Activity.RESULT_CANCELED)
    }

    override fun getScreenName(): String = "Hotel Room Categories"

    companion object {
        private const val KEY_CONFIG = "room_categories_config"

        fun createIntent(
            context: Context,
            requestUrl: String,
            availabilityRequest: String?,
            config: RoomCategoriesPageConfig
        ): Intent = Intent(context, HotelRoomCategoriesActivity::class.java)
            .putExtra("request_url", requestUrl)
            .putExtra("availability_request", availabilityRequest)
            .putExtra(KEY_CONFIG, config)
    }
}
