/*
 * Shows a titled row of hotel tabs, each backed by its own hotel config, with a horizontal hotel
 * list for the selected tab plus loading, error, see-all, city and sponsored states. bind stores
 * the multi-tab config, rebuilds the tabs and selects the first one. Selecting a tab sets
 * userSelectedTab, and the selectedConfig getter resolves it again on every read. refreshContent
 * switches on that tab's dataState: loaded data goes into a fresh adapter, other states ask the
 * callback to fetch, and updateLoadState swaps the shimmer and content views to match. Clicks,
 * item views and see-all taps go to the widget plugin, and a failed tab is removed.
 */
package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.lormevan.consumer.AppController
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig
import com.lormevan.consumer.search_v2.network.model.Sponsored
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import unnamed.BookingSourceBuilder
import unnamed.BuildFlags
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.HotelWidgetListener
import unnamed.HotelsWidgetAdapter
import unnamed.HotelWidgetPlugin
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import unnamed.MultiTabWidgetBinding
import unnamed.OffersWidgetRenderer
import unnamed.OnTabSelectedAdapter
import unnamed.RecommendationChecker
import androidx.core.util.Pair
import androidx.recyclerview.widget.DividerItemDecoration as SpacingItemDecoration
import unnamed.StringUtils
import unnamed.ActionNavigator
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.WidgetCallback
import unnamed.LastViewedRepository
import unnamed.isTrue
import unnamed.isZero
import unnamed.orZero
import unnamed.setVisibleOrGone

class MultiTabHorizontalWidgetView (context: Context) :
    OyoLinearLayout(context), OffersWidgetRenderer<MultiTabHorizontalHotelsWidgetConfig> {

    /**
     * Taken from the config on each bind; all tracking and load-state hooks are skipped while it
     * is null.
     */
    private var widgetPlugin: HotelWidgetPlugin? = null

    /**
     * Compared with equals in bind, so binding an equal config again does nothing.
     */
    private var multiTabConfig: MultiTabHorizontalHotelsWidgetConfig? = null

    /**
     * Holds a tab id from contentList, not a tab index; null until a tab is selected, or when the
     * selected tab has no matching entry.
     */
    var userSelectedTab: Int? = null
    /**
     * Returns the first entry whose tabId matches userSelectedTab, or null, so it follows both the
     * selection and the current multiTabConfig.
     */
    private val selectedConfig
        get() = multiTabConfig?.tabsData?.contentList?.find {
            userSelectedTab == it.tabId
        }

    /**
     * Inflates the layout into this view on first access, which happens during construction
     * through the initializers just below.
     */
    private val binding: MultiTabWidgetBinding by lazy {
        MultiTabWidgetBinding.inflate(
            LayoutInflater.from(context), this, true,
        )
    }
    private val loadedHotelView = binding.loadedHotelWidget
    private val tabsView = binding.tabs
    var bookingSource: String? = null
    /**
     * The cast means this view can only be built with a BaseActivity context; any other context
     * throws ClassCastException at construction.
     */
    private val seeAllNavigator = ActionNavigator(context as BaseActivity)
    /**
     * Keyed by tab id; each value is the next list position of that tab not yet reported as
     * viewed, so each position is tracked once per tab for the life of this view.
     */
    private val tabIndexMap =  mutableMapOf<Int?, Int?>()
    /**
     * Assigned in init, which runs after all the property initializers above it.
     */
    private val shimmerLayout: OyoShimmerLayout
    private var adapter: HotelsWidgetAdapter? = null
    var callback: WidgetCallback? = null

    /**
     * Returning false from both callbacks lets Glide deliver the image or the failure to the
     * target as usual; only a successful load is reported to the plugin.
     */
    private val imageLoadListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            widgetPlugin?.onImageLoaded()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false
    }

    private val hotelClickListener:HotelWidgetListener = object : HotelWidgetListener {
        override fun onHotelClick(
            hotel: Hotel,
            pos: Int,
            isPackage: Boolean,
            incentive: Int,
            bookingParams: SearchParams,
            sharedElementBundle: Pair<View, String>?
        ) {
            // Without a selected config the click is not tracked but can still open the hotel.
            selectedConfig?.let { config ->
                widgetPlugin?.run {
                    trackHotelClick(
                        pos, config.title, hotel.id.toString(), config.position, config.hotelDataResponse?.hotels
                            ?: emptyList()
                    )
                }
            }
            // An empty bookingSource passes through unchanged; otherwise it is extended with the
            // multi-tab config's type and id, not the selected tab's.
            var clickSource = bookingSource
            if (!StringUtils.isEmpty(bookingSource)) {
                clickSource = BookingSourceBuilder.build(
                    bookingSource, multiTabConfig?.type, multiTabConfig?.id
                )
            }
            // The details page opens only when RecommendationChecker allows this hotel.
            if (RecommendationChecker().canOpen(hotel)) {
                val compName =
                    if (selectedConfig?.isLastViewed.isTrue()) "recent_reco" else "reco"
                seeAllNavigator.openHotelDetails(
                    hotel,
                    pos,
                    true,
                    incentive,
                    bookingParams,
                    arrayOf(sharedElementBundle),
                    clickSource,
                    compName
                )
            }
        }

        override fun onHotelActionClick(
            hotel: Hotel,
            pos: Int,
            searchParams: SearchParams,
            clickType: Int
        ) {
        }
    }

    private val widgetListener = object : HorizontalHotelsWidgetView.HotelCountListener {
        override fun onCountChanged(count: String) {
            loadedHotelView.countText.text = count
        }

        // Sends a local broadcast with action "is_widget_hidden" through the application context
        // before collapsing the container.
        override fun onWidgetHidden() {
            val intent = Intent("is_widget_hidden")
            LocalBroadcastHelper.getInstance(AppController.getAppContext()).sendBroadcast(intent)
            binding.widgetContainer.setVisibleOrGone(false)
        }
    }

    private fun setAdapterView(hotelsAdapter: HotelsWidgetAdapter) {
        adapter = hotelsAdapter
        loadedHotelView.recyclerView.adapter = hotelsAdapter
    }

    /**
     * Called on each refresh with the selected tab's response, so the tag follows the tab.
     */
    private fun setSponsoredTag(sponsored: Sponsored?) {
        // A missing or blank label hides the sponsored container.
        if (sponsored == null || sponsored.label.isNullOrBlank()) {
            loadedHotelView.sponsoredContainer.setVisibleOrGone(false)
            return
        }
        with(loadedHotelView) {
            this.sponsoredContainer.setVisibleOrGone(true)
            this.sponsoredText.text = sponsored.label
            this.sponsoredIcon.setIcon(sponsored.iconCode)
            this.sponsoredText.textSize = 14.0f
        }
    }

    /**
     * Removes the currently selected tab, found through userSelectedTab; the passed config is only
     * logged.
     */
    fun removeTab(config: HorizontalHotelsWidgetConfig) {
        try {
            AppLogger.debug("user pressed the tab:" + userSelectedTab + " and config which is failed " + config.tabId)
            if (userSelectedTab != null) {
                // A selected tab id of 0 is never removed: with ids 0, 5 and 7 and tab 5 failing,
                // tab 5 goes and 0 and 7 remain.
                if (!userSelectedTab!!.isZero()) {
                    val tab = tabsView.tabLayout.tabMap.get(userSelectedTab)
                    if (tab != null) {
                        // The TabLayout removal is posted to run later, but the map entry goes at
                        // once, so the empty check below already sees the shorter map.
                        tabsView.tabLayout.post(Runnable {
                            tabsView.tabLayout.removeTab(tab)
                            tabsView.tabLayout.invalidate()
                        })
                        tabsView.tabLayout.tabMap.remove(userSelectedTab)

                    }
                }
            }
            if (tabsView.tabLayout.tabMap.isEmpty().isTrue()) {
                // 12: no tab is left to show
                callback?.onAction(12, multiTabConfig)
            }
        } catch (e: Throwable) {
            // Failures are logged; only IS_QA builds rethrow them, as a plain Exception carrying
            // just the message.
            AppLogger.error("Error in removing tab")
            if (BuildFlags.IS_QA) {
                throw Exception(e.message)
            }
        }
    }

    /**
     * Does nothing without a seeAllCTA; the source is built from this config's type and id even
     * when bookingSource is empty.
     */
    fun openSeeAll(config: HorizontalHotelsWidgetConfig) {
        config.seeAllCTA?.let {
            val seeAllSource = BookingSourceBuilder.build(
                bookingSource,
                config.type,
                config.id
            )
            seeAllNavigator.openSeeAllPage(config.title, it, seeAllSource)
            widgetPlugin?.trackSeeAllClick()
        }
    }

    /**
     * With no tab selected it only hides the error view; otherwise every call installs a new
     * adapter before applying the selected tab's state.
     */
    fun refreshContent() {
        binding.errorState.errorView.visibility = View.GONE
        if (userSelectedTab == null) {
            return
        }
        selectedConfig?.let { config ->

            setAdapterView(HotelsWidgetAdapter(hotelClickListener, imageLoadListener, widgetListener, null))

            setSponsoredTag(config.hotelDataResponse?.sponsored)

            // data states: 3 loaded, 4 failed, anything else is fetched again
            when (config.dataState) {
                3 -> {
                    // The number of hotels returned drives single-hotel mode, while the response
                    // count drives see-all, so count 10 with 1 hotel can show see-all over a
                    // locked single card.
                    val hotelCount = config.hotelDataResponse?.getHotels()?.size.orZero()
                    updateSeeAllButton(config.hotelDataResponse?.count.orZero(), config)
                    setRestrictionOnRecyclerView(hotelCount)
                    if (!StringUtils.isNullOrEmpty(config.dataUrl)) {

                        // A last-viewed tab takes rooms from the first stored last-viewed hotel,
                        // other tabs from their own roomConfig; a null room config keeps the
                        // params parsed from the URL.
                        if (config.isLastViewed) {
                            val params = SearchParams(Uri.parse(config.dataUrl))
                            val hotel =
                                LastViewedRepository.getLastViewedHotels()?.firstOrNull()
                            hotel?.roomConfig?.let {
                                params.roomsConfig = it
                            }
                            adapter?.setSearchParams(params)
                        } else {
                            val params = SearchParams(Uri.parse(config.dataUrl))
                            config.roomConfig?.let {
                                params.roomsConfig = it
                            }
                            adapter?.setSearchParams(params)
                        }
                    }
                    adapter?.let { hotelsAdapter ->
                        hotelsAdapter.setSingleHotel(hotelCount.isSingleHotel())
                        hotelsAdapter.setWidgetConfig(config)
                        hotelsAdapter.setSavedHotelView(config.savedHotelView)
                    }
                }

                4 -> {
                    adapter?.setWidgetConfig(null)
                    // Retry marks the tab as fetching, shows the shimmer at once and asks the
                    // callback to load it again.
                    binding.errorState.retryButton.setOnClickListener {
                        config.dataState = 1
                        updateLoadState(config)
                        // 11: load the data of the selected tab
                        callback?.onAction(11, config)
                    }
                }
                else -> {
                    // Every state other than 3 or 4, including 1 and 2, clears the adapter's data
                    // and requests a load, so each refresh while fetching repeats the request.
                    adapter?.setWidgetConfig(null)
                    callback?.onAction(11, config)
                }
            }
            // Runs after every branch; for state 4 this removes the selected tab.
            updateLoadState(config)
        }

    }
    init {
        orientation = VERTICAL

        shimmerLayout = binding.widgetContainer.findViewById(R.id.hotel_loading_shimmer)

        loadedHotelView.recyclerView.layoutManager =
            LinearLayoutManager(context, HORIZONTAL, false)
        loadedHotelView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    (loadedHotelView.recyclerView.layoutManager as LinearLayoutManager)
                // When nothing is visible this is -1 and the loop does not run. With a stored
                // index of 2 and last visible 4, positions 2, 3 and 4 are reported and 5 is
                // stored; scrolling back reports nothing.
                val visibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // the map holds, per tab, the next item position still to be reported as viewed
                while (tabIndexMap[userSelectedTab].orZero() <= visibleItemPosition) {
                    // If no tab config matches, the index cannot advance, so the loop stops.
                    selectedConfig?.let { config ->
                        widgetPlugin?.trackHotelView(
                            userSelectedTab.orZero(), config.title, tabIndexMap[userSelectedTab].orZero(), config.position,
                            config.hotelDataResponse?.hotels ?: emptyList()
                        )
                        // Reads and writes the index under the same key, userSelectedTab.
                        tabIndexMap[userSelectedTab] = tabIndexMap[userSelectedTab].orZero() + 1
                    } ?: break
                }
            }
        })
        // In horizontal orientation the decoration adds the drawable's intrinsic width after each
        // item, so the 16 dp transparent rectangle becomes the gap between cards.
        val itemDecoration = SpacingItemDecoration(context, HORIZONTAL)
        // Copies params only when an adapter is given and returns params for this shimmer.
        applyLayoutParams(shimmerLayout, adapter)
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setSize(AppUtils.dpToPx(16.0f), AppUtils.dpToPx(0.0f))
        drawable.setColor(ContextColorUtils.getColor(context, R.color.transparent))
        itemDecoration.setDrawable(drawable)
        loadedHotelView.recyclerView.addItemDecoration(itemDecoration)
    }

    private fun bindTabListener() {
        multiTabConfig?.let { config ->
            tabsView.tabLayout.setOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A tab with no matching entry sets userSelectedTab to null, so refreshContent
                    // stops after hiding the error view.
                    userSelectedTab = config.tabsData?.contentList?.find {
                        tab?.id == it.tabId
                    }?.tabId
                   refreshContent()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * Tabs are rebuilt from contentList in order, each tagged with its tabId and given an empty
     * title when it has none.
     */
    private fun populateTabs() {
        val config = multiTabConfig ?: return
        with(tabsView.tabLayout) {
            removeAllTabs()
            tabMode = TabLayout.MODE_SCROLLABLE
            config.tabsData?.contentList?.map {
                it.tabId to it.title.orEmpty()
            }?.let { tabData ->
                tabsView.tabLayout.addTabsWithIds(tabData)
                tabsView.tabLayout.requestLayout()
            }
        }
        // Selecting the first tab lets the listener from bindTabListener set userSelectedTab and
        // refresh, so bindTabListener must run first.
        val firstTab = tabsView.tabLayout.getTabAt(0)
        firstTab?.select()
    }


    private fun applyLayoutParams(layout: OyoShimmerLayout, hotelsAdapter: HotelsWidgetAdapter?) {
        val params = hotelsAdapter?.getShimmerLayoutParams(layout)
        if (params != null) {
            layout.findViewById<View>(R.id.cl_1).layoutParams = params
            layout.findViewById<View>(R.id.cl_2).layoutParams = params
        }
    }

    /**
     * A null config is ignored. The first config bound is marked as fetching. The refresh here
     * still uses the previously selected tab, because the tabs are rebuilt afterwards. The multi
     * config is marked 3 at the end.
     */
    override fun bind(config: MultiTabHorizontalHotelsWidgetConfig?) {
        if (config != null) {
            if (multiTabConfig == config) return
             if(multiTabConfig == null){
                  config.dataState = 1
              }
            multiTabConfig = config
            widgetPlugin = config.getWidgetPlugin() as HotelWidgetPlugin?
            binding.titleText.text = config.title
            refreshContent()
            // Tabs are built for every config that this view did not show just before, even one
            // already marked 3.
            bindTabListener()
            populateTabs()
            config.dataState = 3
        }
    }

    /**
     * The container shows only for saved-hotel views, but the city text is set either way.
     */
    private fun updateCityHeader(isVisible: Boolean) {
        loadedHotelView.cityContainer.setVisibleOrGone(isVisible)
        loadedHotelView.cityText.text= selectedConfig?.city
    }

    /**
     * Hidden when the count is below 2 or the config disables see-all; otherwise the button shows
     * the CTA title and opens the see-all page.
     */
    private fun updateSeeAllButton(responseCount: Int, config: HorizontalHotelsWidgetConfig) {
        if (responseCount < 2 || !config.shouldShowSeeAllBtn()) {
            loadedHotelView.seeAllWrapper.visibility = View.GONE
            loadedHotelView.seeAllButton.visibility = View.GONE
        } else {
            loadedHotelView.seeAllWrapper.visibility = View.VISIBLE
            loadedHotelView.seeAllButton.apply {
                visibility = View.VISIBLE
                text = config.seeAllCTA?.title
                setOnClickListener {
                    openSeeAll(config)
                }
            }
        }
    }

    /**
     * States 1 and 2 show the shimmer, 3 shows the content, and 4 hides both and drops the
     * selected tab; any other value changes nothing.
     */
    private fun updateLoadState(config: HorizontalHotelsWidgetConfig) {
        when (config.dataState) {
            1, 2 -> {
                widgetPlugin?.onFetchingData()
                with(loadedHotelView) {
                    seeAllButton.visibility = GONE
                    contentGroup.visibility = GONE
                }
                with(shimmerLayout) {
                    visibility = VISIBLE
                    // Starting and stopping the shimmer are posted, so they run on a later pass of
                    // the UI thread than the visibility change.
                    post(Runnable { this@with.startShimmer() })
                }
                binding.errorState.errorView.visibility = View.GONE
                loadedHotelView.contentGroup.visibility = View.GONE
            }
            4 -> {
                with(loadedHotelView) {
                    contentGroup.visibility = GONE
                }
                with(shimmerLayout) {
                    visibility = GONE
                    post(Runnable { this@with.stopShimmer() })
                }
                loadedHotelView.seeAllButton.visibility = GONE
                // Removing the last remaining tab ends in action 12 through removeTab.
                removeTab(config)
            }
            3 -> {
                widgetPlugin?.onDataLoaded(config.position)
                updateCityHeader(config.savedHotelView)
                loadedHotelView.contentGroup.visibility = View.VISIBLE
                with(shimmerLayout) {
                    visibility = GONE
                    post(Runnable { this@with.stopShimmer() })
                }
                binding.errorState.errorView.visibility = View.GONE
            }
        }
    }

    /**
     * Suppressing layout also stops the list from scrolling; counts other than 1 leave the current
     * setting as it is.
     */
    private fun setRestrictionOnRecyclerView(count: Int) {
        if (count == 1) loadedHotelView.recyclerView.suppressLayout(true)
    }

    /**
     * The payload is ignored, so a partial update acts as a full bind and is skipped for an equal
     * config.
     */
    override fun bindWithPayload(config: MultiTabHorizontalHotelsWidgetConfig?, payload: Any?) {
        bind(config)
    }

    private fun Int.isSingleHotel() = this == 1

}
