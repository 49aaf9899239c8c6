/*
 * Shows a hotel's media in a vertical list, with a tab strip of anchors that follows the scroll
 * position, and hands loading and selection to a presenter built around this activity. onCreate
 * inflates the binding and checks the intent for a hotel id. With the id, it wires the list,
 * passes every extra to the presenter and calls start; without it, the screen closes. The view
 * callbacks setLoading and showMediaItems toggle the progress state or fill in the title, tabs and
 * items, then scroll to the presenter's selected index. createIntent writes the extras that
 * onCreate reads back under the same private keys.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter.HotelMediaDetailsPresenter
import unnamed.ActivityHotelMediaDetailsBinding
import unnamed.DrawableUtils
import unnamed.HotelFragmentListener
import unnamed.HotelMediaDetailsAdapter
import unnamed.HotelMediaDetailsPresenterContract
import unnamed.HotelMediaDetailsView
import unnamed.PaymentHostPresenter
import unnamed.orFalse as asPrimitiveBoolean

class HotelMediaDetailsActivity : BaseActivity(), HotelMediaDetailsView,
    HotelMediaDetailsAdapter.Listener, HotelFragmentListener {

    /**
     * Assigned in onCreate before the list is wired or the presenter is started, so later
     * callbacks find it set.
     */
    private lateinit var viewBinding: ActivityHotelMediaDetailsBinding
    /**
     * Built on first use, which is the hasHotelIdExtra check in onCreate; the presenter gets this
     * activity as its view.
     */
    val presenter: HotelMediaDetailsPresenterContract by lazy {
        HotelMediaDetailsPresenter(this, PaymentHostPresenter(this))
    }

    /**
     * First touched in setupRecyclerView, where it is attached to the list and given this activity
     * as its click listener.
     */
    val adapter: HotelMediaDetailsAdapter by lazy {
        HotelMediaDetailsAdapter(activity)
    }

    override fun setLoading(loading: Boolean) {
        // View callbacks can arrive after the screen is gone, so they stop here instead of
        // touching views.
        if (isActivityDestroyed()) return
        if (loading) viewBinding.contentLayout.showProgress() else viewBinding.contentLayout.showContent()
    }

    override fun showMediaItems(mediaList: ArrayList<HotelMediaItemVm>?, anchorTabList: ArrayList<HotelMediaTagModel>?) {
        if (isActivityDestroyed()) return

        // Null when no list is given, and that null is what gets formatted into the title.
        val totalCount = mediaList?.size
        val title = String.format(getString(R.string.photos), totalCount)
        viewBinding.titleText.text = title
        viewBinding.anchorView.updateTabsAndAnchors(anchorTabList, mediaList, 0)
        // Once the items are bound, jump to the selected item or back to the top
        adapter.setItems(mediaList, Runnable {
            val position = presenter.getSelectedIndex()
            // NO_POSITION is -1. For a selected index of 4, item 4 is placed 15 pixels below the
            // top of the list; with no selection, the list goes back to item 0.
            if (position != RecyclerView.NO_POSITION) {
                (viewBinding.rvFhmMediaList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    presenter.getSelectedIndex(),
                    15
                )
            } else {
                viewBinding.rvFhmMediaList.scrollToPosition(0)
            }
        })
        viewBinding.contentLayout.showContent()
    }

    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        with(viewBinding.rvFhmMediaList){
            this.layoutManager = layoutManager
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip re-measuring itself.
            setHasFixedSize(true)
            val dividerItemDecoration = DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL)
            // A transparent drawable makes the divider act as blank spacing between items rather
            // than a visible line.
            val mDivider = DrawableUtils.getDividerDrawable(context, 10,
                R.color.transparent)
            dividerItemDecoration.setDrawable(mDivider)
            addItemDecoration(dividerItemDecoration)
            adapter = this@HotelMediaDetailsActivity.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The index of the topmost visible item picks the tab to highlight, so the
                    // tabs follow the scroll in either direction.
                    val position: Int = layoutManager.findFirstVisibleItemPosition()
                    viewBinding.anchorView.selectTabAtPosition(position)
                }
            })
        }

        // Links the tab strip to this list and registers this activity for anchor clicks, which
        // arrive in onHeaderAnchorClicked.
        viewBinding.anchorView.setupView(viewBinding.rvFhmMediaList, this, 1)
        viewBinding.closeButton.setOnClickListener { close() }
        adapter.setListener(this)
    }

    override fun onHeaderAnchorClicked(headerAnchorable: HeaderAnchorable) {
        // Only the anchor's string id reaches the presenter.
        presenter.onTabSelected(headerAnchorable.stringId)
    }

    override fun getLastVisibleItemPosition(): Int? {
        return adapter.getCurrentPosition()
    }

    override fun getScreenName(): String = "Hotel Media Details"

    override fun close() {
        if (isActivityDestroyed()) return
        // Closing goes through the normal back path, so it behaves like pressing back.
        onBackPressed()
    }

    override fun onMediaItemClick(hotelMediaItem: HotelMediaItemVm, index: Int) {
        presenter.onMediaItemClicked(hotelMediaItem, index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_media_details)
        // The hotel id is the one required extra; every other extra can be absent.
        if (presenter.hasHotelIdExtra(intent)) {
            setupRecyclerView()
            with(presenter) {
                // The 0 default is only reached if the extra vanished after the check above.
                setHotelId(intent.getIntExtra(HOTEL_ID, 0))
                // Absent extras arrive as null strings or a null tab list. The category id then
                // defaults to -1, and showing all category media defaults to true.
                setupMedia(
                    mediaTagId = intent.getStringExtra(MEDIA_TAG_ID),
                    mediaItemId = intent.getStringExtra(MEDIA_ITEM_ID),
                    anchorTabList = intent.getParcelableArrayListExtra<HotelMediaTagModel>(MEDIA_ITEMS),
                    selectedCategoryId = intent.getIntExtra(SELECTED_CATEGORY_ID, -1),
                    checkInDate = intent.getStringExtra(CHECK_IN_DATE),
                    checkOutDate = intent.getStringExtra(CHECK_OUT_DATE),
                    mediaClickTag = intent.getStringExtra(MEDIA_CLICK_TAG),
                    slot = intent.getStringExtra(SLOT),
                    showAllCategoryMedia = intent?.getBooleanExtra(SHOW_ALL_CATEGORY_MEDIA, true).asPrimitiveBoolean()
                )

                start()
            }
        } else {
            close()
        }
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity tears down, so it is told to stop while the
        // activity still exists.
        presenter.stop()
        super.onDestroy()
    }

    /**
     * The keys are private, so within this class createIntent is the only writer and onCreate the
     * only reader.
     */
    companion object IntentFactory {
        private const val HOTEL_ID = "hotel_id"
        private const val MEDIA_TAG_ID = "media_tag_id"
        private const val MEDIA_ITEM_ID = "media_item_id"
        private const val MEDIA_ITEMS = "media_items"
        private const val SELECTED_CATEGORY_ID = "selected_category_id"
        private const val CHECK_IN_DATE = "check_in_date"
        private const val CHECK_OUT_DATE = "check_out_date"
        private const val MEDIA_CLICK_TAG = "media_click_tag"
        private const val SLOT = "slot"
        private const val SHOW_ALL_CATEGORY_MEDIA = "show_all_category_media"

        fun createIntent(
            context: Context,
            hotelId: Int,
            mediaTagId: String?,
            mediaItemId: String?,
            selectedCategoryId: Int?,
            checkInDate: String?,
            checkOutDate: String?,
            mediaClickTag: String?,
            mediaTabList: ArrayList<HotelMediaTagModel?>?,
            slot: String?,
            showAllCategoryMedia: Boolean?
        ): Intent {
            return Intent(context, HotelMediaDetailsActivity::class.java).apply {
                putExtra(HOTEL_ID, hotelId)
                putExtra(MEDIA_TAG_ID, mediaTagId)
                putExtra(MEDIA_ITEM_ID, mediaItemId)
                putExtra(SELECTED_CATEGORY_ID, selectedCategoryId)
                putExtra(CHECK_IN_DATE, checkInDate)
                putExtra(CHECK_OUT_DATE, checkOutDate)
                putExtra(MEDIA_CLICK_TAG, mediaClickTag)
                putExtra(SLOT, slot)
                // The tab models travel as a parcelable list under MEDIA_ITEMS and are read back
                // in onCreate as anchorTabList.
                putParcelableArrayListExtra(MEDIA_ITEMS, mediaTabList)
                putExtra(SHOW_ALL_CATEGORY_MEDIA, showAllCategoryMedia)
            }
        }
    }
}
