/*
 * Shows a horizontally scrolling strip of recommended hotels from a SearchRecoWidgetConfig and
 * switches between a shimmer placeholder and the loaded content. render is the entry point. It
 * stores the config and its RecoWidgetPlugin and fills the title and sponsored tag. For data state
 * 3 it sizes the list, sets up the See All button and configures the adapter; for any other state
 * it publishes event 6 to the SearchEventHub callback. It then finishes in updateLoadingState.
 * Card clicks, card views tracked from scroll events, image loads and See All clicks are all
 * reported to the plugin, so nothing is reported until render has set it.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.search_v2.network.model.SearchRecoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.Sponsored
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import unnamed.ActionNavigator
import unnamed.AppLogger
import unnamed.AppUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import androidx.recyclerview.widget.DividerItemDecoration as HotelDividerDecoration
import unnamed.HotelEligibilityChecker
import unnamed.HotelWidgetListener
import unnamed.HotelWidgetViewBinding
import unnamed.LoadedHotelWidgetBinding
import unnamed.OffersWidgetRenderer
import unnamed.RecoWidgetPlugin
import unnamed.SearchEventHub
import unnamed.SearchRecoAdapter
import androidx.core.util.Pair
import unnamed.StringUtils
import unnamed.orZero
import unnamed.setVisibleOrGone

class SearchRecoWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoLinearLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<SearchRecoWidgetConfig> {

    companion object

    private val binding: HotelWidgetViewBinding
    private val contentBinding: LoadedHotelWidgetBinding
    private val shimmerLayout: OyoShimmerLayout
    private var adapter: SearchRecoAdapter? = null
    private var config: SearchRecoWidgetConfig? = null
    private var widgetPlugin: RecoWidgetPlugin? = null
    var callback: SearchEventHub? = null
    private var actionHandler: ActionNavigator? = null
    /**
     * Next card position not yet reported as viewed; it only ever increases, so each position is
     * reported at most once during this view's lifetime.
     */
    private var trackedIndex = 0
    var source: String? = null
    /**
     * Applied to the sponsored label through TextView.textSize, so it is read as sp.
     */
    private var textSize = 14f

    private val itemListener = object : HotelWidgetListener {
        override fun onHotelClicked(
            hotel: Hotel,
            position: Int,
            isWishListEnabled: Boolean,
            totalHotels: Int,
            searchParams: SearchParams,
            sharedElementPair: Pair<View, String>?
        ) {
            // The plugin gets the card position, the hotel id and the widget's own position from
            // the config; nothing is reported before the first render sets config.
            config?.run {
                widgetPlugin?.onCardClicked(position, hotel.id.toString(), this.position)
            }
            // The click is always reported, but the hotel only opens when the eligibility check
            // passes.
            if (HotelEligibilityChecker().isEligible(hotel)) {
                actionHandler?.openHotel(hotel,
                    position,
                    isWishListEnabled,
                    totalHotels,
                    searchParams)
            }
        }

        override fun onHotelViewed(
            hotel: Hotel,
            position: Int,
            searchParams: SearchParams,
            totalHotels: Int
        ) {

        }
    }
    /**
     * Success and failure both notify the plugin. Returning false lets Glide go on with its
     * default handling of the target.
     */
    private var imageListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            widgetPlugin?.onImagesLoaded()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            widgetPlugin?.onImagesLoaded()
            return false
        }
    }

    init {
        binding = HotelWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)
        contentBinding = binding.loadedHotelWidgetView
        // The view must be created with a BaseActivity context; any other context makes this cast
        // throw.
        actionHandler = ActionNavigator(context as BaseActivity)
        orientation = LinearLayout.VERTICAL
        // The shimmer is looked up by id inside the inflated root, and the !! throws if the layout
        // lacks it.
        shimmerLayout = binding.hotelWidgetRoot.findViewById<OyoShimmerLayout>(R.id.hotel_loading_shimmer)!!
        contentBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        contentBinding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            // Reports every card up to the last visible one as viewed, once each.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem =
                    (contentBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // For example, with trackedIndex 0 and last visible item 2, positions 0, 1 and 2
                // are reported and trackedIndex becomes 3; a later scroll that still ends at 2
                // reports nothing. The index advances even while config is null, so those
                // positions are never reported.
                while (trackedIndex <= lastVisibleItem) {
                    config?.let {
                        widgetPlugin?.onCardViewed(trackedIndex, it.position)
                    }
                    trackedIndex++
                }
            }
        })
        setAdapterView(SearchRecoAdapter(itemListener, imageListener))
        // A transparent rectangle 1dp wide and 0dp tall gives a 1dp empty gap between horizontally
        // laid out cards.
        val dh = HotelDividerDecoration(context, LinearLayoutManager.HORIZONTAL)
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setSize(AppUtils.dpToPx(1f), AppUtils.dpToPx(0f))
            setColor(ContextColorUtils.getColor(context, R.color.transparent))
        }
        dh.setDrawable(drawable)
        contentBinding.recyclerView.addItemDecoration(dh)
    }

    private fun setSponsoredTag(sponsored: Sponsored?) {
        // The container is visible only for a non-blank label; the block below then fills in the
        // label, icon and text size.
        setVisibleOrGone(contentBinding.sponsoredTagContainer, !sponsored?.label.isNullOrBlank())
        sponsored?.run {
            // A null or blank label hides the tag container.
            if (!label.isNullOrBlank()) {
                setVisibleOrGone(contentBinding.sponsoredTagContainer,
                    true)
                contentBinding.sponsoredLabel.text = this.label
                contentBinding.sponsoredIcon.setIcon(iconCode)
                contentBinding.sponsoredLabel.textSize = textSize
            }
        }
    }

    private fun setAdapterView(adapter: SearchRecoAdapter) {
        this.adapter = adapter
        contentBinding.recyclerView.adapter = adapter
    }

    /**
     * The button needs at least three hotels in total and the config's own permission to show. For
     * example, total 2 hides it, while total 5 with shouldShowSeeAllBtn true shows it. render
     * passes the response count here, not the size of the list.
     */
    fun updateSeeAllButton(
        totalHotels: Int,
        config: SearchRecoWidgetConfig
    ) {

        val hotelWithMinCount = 3
        if (totalHotels >= hotelWithMinCount && config.shouldShowSeeAllBtn()) {
            contentBinding.seeAllButton.setOnClickListener {
                val seeAllCta = config.seeAllCTA
                // Without a CTA in the config, a click neither navigates nor reports to the
                // plugin.
                if (seeAllCta != null) {
                    actionHandler?.navigateToCta(config.title, seeAllCta, source)
                    widgetPlugin?.onSeeAllClicked()
                }
            }
            contentBinding.seeAllButton.visibility = View.VISIBLE
            contentBinding.seeAllButton.text = config.seeAllCTA?.title
        } else {
            contentBinding.seeAllButton.visibility = View.GONE
        }
    }


    /**
     * Padding is applied to both the content and the shimmer so the placeholder lines up with the
     * loaded content.
     */
    fun setPaddingForView(start: Int, top: Int, end: Int, bottom: Int) {
        contentBinding.root.setPadding(start, top, end, bottom)
        shimmerLayout.setPadding(start, top, end, bottom)
    }

    fun setWidgetBackground(backgroundColor: Int) {
        // The outer view is always white; only the inner content takes the given color.
        setBackgroundColor(Color.WHITE)
        contentBinding.root.setBackgroundColor(backgroundColor)
    }

    fun updateLoadingState(widgetConfig: SearchRecoWidgetConfig) {
        // State 3 shows the content and stops the shimmer, states 1 and 2 show the shimmer, and
        // any other value leaves visibility untouched.
        when (widgetConfig.dataState) {
            3 -> {
                AppLogger.log("LastViewedWidget", "on reco update loaded: ${widgetConfig.id}")
                widgetPlugin?.onLoaded(widgetConfig.position)

                contentBinding.contentContainer.visibility = View.VISIBLE
                shimmerLayout.visibility = View.GONE
                shimmerLayout.stopShimmer()
            }
            2, 1 -> {
                AppLogger.log("LastViewedWidget", "on reco update loading: ${widgetConfig.id}")
                widgetPlugin?.onLoadingStarted()
                contentBinding.contentContainer.visibility = View.GONE

                shimmerLayout.visibility = View.VISIBLE
                // Starting the shimmer is posted to the view's message queue, so it runs after
                // this call returns rather than inside it.
                shimmerLayout.post {
                    shimmerLayout.startShimmer()
                }
            }
        }
    }

    override fun render(widgetConfig: SearchRecoWidgetConfig) {
        AppLogger.log("LastViewedWidget", "on reco update view entered")
        // An equal config (compared with equals) returns early, so rebinding the same data does
        // not reset the views or fire the plugin and callback again.
        if (this.config == widgetConfig) {
            return
        }
        AppLogger.log("LastViewedWidget", "on reco update view: ${widgetConfig.id}")
        this.config = widgetConfig
        // Throws if the config's plugin is not a RecoWidgetPlugin.
        this.widgetPlugin = widgetConfig.widgetPlugin as RecoWidgetPlugin
        contentBinding.titleText.text = widgetConfig.title
        val hotelDataResponse =
            widgetConfig.hotelDataResponse
        val sponsored = hotelDataResponse?.sponsored
        setSponsoredTag(sponsored)
        when (widgetConfig.dataState) {
            3 -> {
                AppLogger.log("LastViewedWidget", "on reco Loaded : ${widgetConfig.id}")
                val hotels = hotelDataResponse?.hotels
                // The list size drives the span count and the scroll lock, while the response
                // count drives the See All button.
                val totalHotels = hotels?.size.orZero()
                val total = hotelDataResponse?.count.orZero()
                setRestrictionOnRecyclerView(totalHotels)
                updateSeeAllButton(total, widgetConfig)
                // Search params are only replaced when dataUrl is non-empty; otherwise the adapter
                // keeps whatever it had before.
                if (!StringUtils.isEmpty(widgetConfig.dataUrl)) {
                    val mSearchParams = SearchParams(Uri.parse(widgetConfig.dataUrl))
                    adapter?.setSearchParams(mSearchParams)
                }
                adapter?.setSpanCount(getSpanCount(totalHotels))
                adapter?.setWidgetConfig(widgetConfig)

            }
            else -> {
                callback?.publish(6, widgetConfig)
            }
        }
        updateLoadingState(widgetConfig)
    }

    /**
     * The payload is ignored and the full render runs.
     */
    override fun render(widgetConfig: SearchRecoWidgetConfig, payload: Any) {
        render(widgetConfig)
    }

    /**
     * For example, 0 or 1 hotels gives 1, 2 gives 2, and 3 or more gives 3.
     */
    fun getSpanCount(totalHotels: Int): Int = when {
        totalHotels > 2 -> 3
        totalHotels > 1 -> 2
        else -> 1
    }

    private fun setRestrictionOnRecyclerView(totalHotels: Int) {
        // With fewer than three hotels, the RecyclerView's layout and scrolling are suppressed, so
        // the cards stay fixed in place.
        if (totalHotels < 3) {
            contentBinding.recyclerView.suppressLayout(true)
        } else {
            contentBinding.recyclerView.suppressLayout(false)
        }
    }

    /**
     * Returns the inflated widget root instead of the top of the window's view hierarchy.
     */
    override fun getRootView(): View {
        return binding.hotelWidgetRoot
    }
}
