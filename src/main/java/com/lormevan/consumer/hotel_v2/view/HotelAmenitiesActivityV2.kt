/*
 * A full-screen amenities page with one ViewPager page per amenity category and a tab strip titled
 * from each category. onCreate needs a hotel id extra, as put in by createIntent, or it finishes
 * at once. Otherwise it hands the extras to the presenter and starts it. showAmenities then fills
 * the pager adapter, links the tabs to the pager and spaces them. Choosing a tab again reports its
 * title text to the presenter as a search query.
 */
package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModelV2
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage
import com.lormevan.consumer.hotel_v2.presenter.HotelAmenitiesPresenterV2
import unnamed.ActivityHotelAmenitiesV2Binding
import unnamed.AppUtils
import unnamed.HotelAmenitiesPagerAdapter
import unnamed.HotelAmenitiesV2Contract as HotelAmenitiesPresenter
import unnamed.HotelAmenitiesV2View as HotelAmenitiesView
import unnamed.PaymentHostPresenter

class HotelAmenitiesActivityV2 : BaseActivity(), HotelAmenitiesView {
    private lateinit var viewBinding: ActivityHotelAmenitiesV2Binding
    private lateinit var adapter: HotelAmenitiesPagerAdapter
    /**
     * Created on first access, so the presenter exists only once setArguments or a tab listener
     * first touches it.
     */
    private val presenter: HotelAmenitiesPresenter by lazy {
        HotelAmenitiesPresenterV2(
                this, PaymentHostPresenter(
                this
        ))
    }

    override fun onBackPressed() {
        // When isBackPressHandled() reports true, the normal back handling is skipped.
        if (isBackPressHandled()) {
            return
        }
        super.onBackPressed()
    }

    override fun setListeners() {
        viewBinding.backButton.setOnClickListener { onBackPressed() }
        viewBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                this@HotelAmenitiesActivityV2.presenter.onSearchQueryChanged(p0?.text.toString())
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
                this@HotelAmenitiesActivityV2.presenter.onSearchQueryChanged(p0?.text.toString())
            }
        })
    }

    override fun showAmenities(list: List<AmenitiesDetailDataModelV2?>?, s: String?) {

        if (list == null) {
            // A null list closes the screen through the same back path as the back button.
            onBackPressed()
            return
        }

        viewBinding.titleText.text = s

        for (model in list) {
            adapter.addContentList(model?.contentList)
        }

        viewBinding.viewPager.adapter = adapter
        // Tab titles are taken from list by position, so the pager's page order must match list
        // order.
        TabLayoutMediator(viewBinding.tabLayout,viewBinding.viewPager){tab, position ->
            tab.text = list[position]?.title
        }.attach()

        val marginSize10dp = AppUtils.dpToPx(10f)

        // The tabs exist only after attach(), so the 10dp side margins are applied here.
        for (index in 0 until viewBinding.tabLayout.tabCount){
            (viewBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(index).let {
                (it.layoutParams as ViewGroup.MarginLayoutParams).setMargins(marginSize10dp, 0, marginSize10dp, 0)
                it.requestLayout()
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = HotelAmenitiesPagerAdapter(this)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_amenities_v2)
        intent?.let {
            // Without HOTEL_ID the activity finishes. A missing deep link or hotel data still
            // reaches the presenter, as null.
            if (it.hasExtra(HOTEL_ID)) {
                presenter.setArguments(
                        it.getIntExtra(HOTEL_ID, 0), it.getStringExtra(
                            DEEP_LINK_URL
                ),
                        it.getParcelableExtra(HOTEL_DATA)
                )
                presenter.start()
                return
            }
        }

        finish()
    }

    override fun getScreenName(): String = "Amenities_new"

    companion object{

        private const val HOTEL_ID = "hotel_id"

        private const val DEEP_LINK_URL = "deep_link_url"

        private const val HOTEL_DATA = "hotel_data_for_amenity"

        /**
         * Builds the intent that onCreate reads back using the same three keys.
         */
        fun createIntent(context: Context, hotelId: Int, deeplinkUrl: String, hotelDataForAmenityPage: HotelDataForAmenityPage?) = Intent(context, HotelAmenitiesActivityV2::class.java).also {
            it.putExtra(HOTEL_ID, hotelId)
            it.putExtra(DEEP_LINK_URL, deeplinkUrl)
            it.putExtra(HOTEL_DATA, hotelDataForAmenityPage)
        }
    }

}
