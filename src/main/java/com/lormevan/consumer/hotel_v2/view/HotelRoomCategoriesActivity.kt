package com.lormevan.consumer.hotel_v2.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils
import unnamed.BaseViewModelFactory
import unnamed.HotelRoomCategoriesViewModel
import unnamed.RoomCategoriesRepo

/**
 * The room categories page of a hotel, opened for result (request 1041) with its request url, the
 * availability request and the page config: it posts the request and lists the rooms widget's
 * categories with their price. A tap on one that can be chosen returns the config with that
 * category and its update request (url and body, as extraData); going back returns no choice.
 */
class HotelRoomCategoriesActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { HotelRoomCategoriesViewModel(RoomCategoriesRepo()) })
            .get(HotelRoomCategoriesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getParcelableExtra<RoomCategoriesPageConfig>(KEY_CONFIG)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        setTitle(R.string.room_categories_title)
        setResult(Activity.RESULT_CANCELED)
        viewModel.roomCategoriesPage.observe(this) { page ->
            list.removeAllViews()
            page.data?.data?.mrcList?.forEach { list.addView(row(it, config)) }
        }
        viewModel.loadRoomCategories(intent.getStringExtra("request_url") ?: "", intent.getStringExtra("availability_request") ?: "")
    }

    private fun row(item: MrcItem, config: RoomCategoriesPageConfig?): OyoTextView {
        val text = OyoTextView(this)
        val padding = AppUtils.dpToPx(16)
        text.setPadding(padding, padding, padding, padding)
        text.text = listOfNotNull(item.name, item.payableAmount).joinToString("  ")
        val request = item.ctas?.firstOrNull()?.ctaData?.request ?: return text
        text.setOnClickListener {
            val pick = (config ?: RoomCategoriesPageConfig()).copy(
                url = request.url,
                extraData = request.body?.body?.asJsonObject?.toString(),
                selectedRoomId = item.categoryId,
                selectedRoomType = item.name,
                price = item.payableAmount
            )
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_CONFIG, pick))
            finish()
        }
        return text
    }

    override fun getScreenName(): String = "Hotel Room Categories"

    companion object {
        const val KEY_CONFIG = "room_categories_config"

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
