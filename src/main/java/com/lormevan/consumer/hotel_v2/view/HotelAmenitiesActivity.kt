package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import com.google.android.material.tabs.TabLayout
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData
import com.lormevan.consumer.hotel_v2.model.HeaderAnchorModel
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage
import com.lormevan.consumer.hotel_v2.presenter.HotelAmenitiesPresenter
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils
import unnamed.HotelAmenitiesContract
import unnamed.HotelAmenitiesView
import unnamed.PaymentHostPresenter

/**
 * The legacy theme's amenities page of a hotel (id, stay dates and room category in the extras),
 * the view of HotelAmenitiesPresenter: an anchor tab per category, and each category's amenities
 * under its title; a tab scrolls to its category.
 */
class HotelAmenitiesActivity : BaseActivity(), HotelAmenitiesView {
    private val presenter: HotelAmenitiesContract by lazy { HotelAmenitiesPresenter(this, PaymentHostPresenter(this)) }
    private lateinit var titleText: OyoTextView
    private lateinit var tabs: TabLayout
    private lateinit var scroll: ScrollView
    private lateinit var content: LinearLayout
    private lateinit var loader: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = AppUtils.dpToPx(16)
        titleText = OyoTextView(this).apply { setPadding(padding, padding, padding, padding) }
        tabs = TabLayout(this).apply { tabMode = TabLayout.MODE_SCROLLABLE }
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        scroll = ScrollView(this).apply { addView(content) }
        loader = ProgressBar(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleText)
            addView(tabs)
            addView(loader)
            addView(scroll)
        })
        presenter.setArguments(
            intent.getIntExtra(KEY_HOTEL_ID, 0), intent.getStringExtra(KEY_CHECK_IN), intent.getStringExtra(KEY_CHECK_OUT),
            intent.getIntExtra(KEY_CATEGORY_ID, -1), intent.getParcelableExtra(KEY_HOTEL_DATA)
        )
        presenter.start()
    }

    override fun initViews() {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val header = tab.tag as? HeaderAnchorModel ?: return
                presenter.onHeaderSelected(header)
                content.findViewWithTag<View>(header.id)?.let { scroll.smoothScrollTo(0, it.top) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun showAmenities(headers: List<HeaderAnchorModel>, contents: List<CategoryAmenitiesData>, title: String) {
        titleText.text = title
        headers.forEach { tabs.addTab(tabs.newTab().setText(it.headerText).setTag(it), false) }
        val padding = AppUtils.dpToPx(16)
        contents.forEachIndexed { index, category ->
            content.addView(OyoTextView(this).apply {
                text = category.title
                tag = headers.getOrNull(index)?.id
                setPadding(padding, padding, padding, 0)
            })
            category.amenities?.forEach { amenity ->
                content.addView(OyoTextView(this).apply {
                    text = amenity.name
                    isEnabled = amenity.available
                    setPadding(padding, 0, padding, 0)
                })
            }
        }
    }

    override fun showLoader() {
        runOnUiThread { loader.visibility = View.VISIBLE }
    }

    override fun hideLoader() {
        runOnUiThread { loader.visibility = View.GONE }
    }

    override fun closeScreen() {
        finish()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun getScreenName(): String = "Hotel Amenities"

    companion object {
        private const val KEY_HOTEL_ID = "hotel_id"
        private const val KEY_CHECK_IN = "check_in_date"
        private const val KEY_CHECK_OUT = "check_out_date"
        private const val KEY_CATEGORY_ID = "category_id"
        private const val KEY_HOTEL_DATA = "hotel_data"

        fun createIntent(
            context: Context,
            hotelId: Int,
            startDate: String?,
            endDate: String?,
            categoryId: Int,
            hotelDataForAmenityPage: HotelDataForAmenityPage?
        ): Intent = Intent(context, HotelAmenitiesActivity::class.java)
            .putExtra(KEY_HOTEL_ID, hotelId)
            .putExtra(KEY_CHECK_IN, startDate)
            .putExtra(KEY_CHECK_OUT, endDate)
            .putExtra(KEY_CATEGORY_ID, categoryId)
            .putExtra(KEY_HOTEL_DATA, hotelDataForAmenityPage)
    }
}
