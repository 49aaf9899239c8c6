/*
 * Shows a horizontal row of offer hotels on the home page, switching between a shimmer placeholder
 * and the loaded list according to the config's data state. render is the entry point: it stores
 * the config and its plugin, fills the adapter, title, See All button, logo and sponsored label,
 * then toggles the loading and content views. The stored config and plugin are shared with the
 * click listener, the Glide listener and VisibleRangeScrollListener. That listener reads and
 * advances notifyCursor so each hotel position is reported as viewed once per hotel list.
 */
package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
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
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView
import com.lormevan.consumer.search_v2.network.model.Sponsored
import com.lormevan.consumer.ui.view.HomeHotelItemView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.ActionNavigator
import unnamed.AppUtils
import unnamed.BooleanUtils
import unnamed.HomeOfferHotelWidgetViewPlugin
import unnamed.HotelEligibilityChecker
import unnamed.HotelOffersAdapter
import unnamed.HotelWidgetListener
import unnamed.IconCodes
import unnamed.IconImageTextModel
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.MultipleOfferHotelWidgetBinding
import unnamed.OffersWidgetRenderer
import unnamed.RecoHotelWidgetBinding
import unnamed.ResourceUtils
import androidx.core.util.Pair
import unnamed.StringUtils

class MultipleOfferHotelWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoLinearLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<HomeOfferHotelWidgetConfig> {
    /**
     * See All appears only when the response count reaches this value and the config allows it.
     */
    private val seeAllMinCount = 3
    private val binding: MultipleOfferHotelWidgetBinding =
        MultipleOfferHotelWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private val widgetLayout: RecoHotelWidgetBinding = binding.saasLoadedHotelWidgetView
    private val seeAllView: OyoTextView = widgetLayout.recoHotelWidgetSeeAll;
    private val recyclerView: RecyclerView = widgetLayout.recoHotelWidgetRv
    private val shimmerLayout: OyoShimmerLayout = binding.shimmerRecoHotelsContainer as OyoShimmerLayout
    private val loadingGroup: Group = widgetLayout.recoLoadingViews
    private val contentGroup: Group = widgetLayout.recoLoadingViews
    private val sponsoredLabel: IconImageTextView = widgetLayout.sponsoredLabel
    private val cashbackLogo: UrlImageView = widgetLayout.imgCashbackSponser

    private var adapter: HotelOffersAdapter? = null
    private var actionHandler: ActionNavigator? = null
    private var source: String? = null
    private var config: HomeOfferHotelWidgetConfig? = null

    /**
     * Next adapter position not yet reported as viewed; every position below it has already been
     * tracked. render resets it to 0 when the hotel list changes.
     */
    private var notifyCursor = 0
    private var widgetPlugin: HomeOfferHotelWidgetViewPlugin? = null

    private val hotelClickListener = object : HotelWidgetListener {
        // When a plugin is set, the click is tracked first, with the widget position or -1.
        // Opening the hotel is then gated on the eligibility check, so an ineligible hotel is
        // tracked but not opened.
        override fun onHotelClicked(hotel: Hotel, position: Int, flag: Boolean, section: Int, searchParams: SearchParams, sharedElement: Pair<View?, String?>?) {
            if (config != null) {
                widgetPlugin?.trackHotelClick(position, hotel.id.toString(), config?.position ?: -1)
            } else {
                // Without a config the widget position is unknown
                widgetPlugin?.trackHotelClick(position, hotel.id.toString(), -1)

            }
            if (HotelEligibilityChecker().isEligible(hotel)) {
                actionHandler?.openHotel(hotel, position, flag, section, searchParams)
            }
        }

        override fun onHotelItemAction(hotel: Hotel, position: Int, searchParams: SearchParams, section: Int) {
            // Nothing to do for this widget
        }
    }


    /**
     * Replaces the See All button with the sponsored label. render calls this after
     * updateSeeAllButton, so a sponsored response always hides See All. A null icon code falls
     * back to 0, the color falls back through parseColorWithDefault to alpha_black, and a missing
     * size gives 14.
     */
    private fun setSponsoredTag(sponsored: Sponsored) {
        seeAllView.visibility = View.GONE
        sponsoredLabel.visibility = View.VISIBLE
        sponsoredLabel.bindTag(
            IconImageTextModel(
                sponsored.label,
                null, ResourceUtils.getString(IconCodes.fromCode(sponsored.iconCode ?: 0).iconId), null
            )
        )

        sponsoredLabel.setColor(
            AppUtils.parseColorWithDefault(
                sponsored.labelColor, ResourceUtils.getColor(
                    R.color.alpha_black
                )
            )
        )
        sponsoredLabel.setTextSize(sponsored.labelSize?.toFloat() ?: 14f)
        sponsoredLabel.setTextBold(true)
    }

    /**
     * Both outcomes tell the plugin that the logo request finished, so a failed load also counts
     * as complete. Returning false leaves Glide to update the target as usual.
     */
    private val glideListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            widgetPlugin?.onLogoLoadComplete()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            widgetPlugin?.onLogoLoadComplete()
            return false
        }
    }

    init {
        orientation = LinearLayout.VERTICAL
        // The view must be created with a BaseActivity context; any other context makes this cast
        // throw.
        actionHandler = ActionNavigator(context as BaseActivity)
        val llm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            recyclerView.layoutManager = this;
        }

        recyclerView.addOnScrollListener(VisibleRangeScrollListener(llm, this))
        val hhivf = HomeHotelItemView.ViewVisibilityFlags().apply {
            hideUrgency = true
            hideBooking = true
            hideWizardBadge = false
            hideWizardDiscount = false
        }
        setAdapterView(HotelOffersAdapter(hotelClickListener, glideListener, hhivf))
    }

    fun setAdapterView(adapter: HotelOffersAdapter) {
        this.adapter = adapter
        recyclerView.adapter = adapter
    }

    fun setPaddingForView(left: Int, top: Int, right: Int, bottom: Int) {
        loadingGroup.setPadding(left, top, right, bottom)
        shimmerLayout.setPadding(left, top, right, bottom)
    }

    /**
     * The root is always white; only the loading group takes the given color.
     */
    fun setWidgetBackground(bgColor: Int) {
        setBackgroundColor(Color.WHITE)
        loadingGroup.setBackgroundColor(bgColor)
    }

    fun setSource(source: String?) {
        this.source = source
    }

    /**
     * Null configs are ignored. A config equal to the stored one returns before any work, so
     * binding the same data again causes no redraw and no repeated plugin calls.
     */
    override fun render(config: HomeOfferHotelWidgetConfig?) {
        Logger.debug("MultipleOfferHotelWidgetView", "on home page offer update view entered")
        if (config == null) {
            return
        }

        if (this.config != null && this.config == config) {
            // Same config is already shown, no need to render again.
            return
        }
        Logger.debug("MultipleOfferHotelWidgetView", "on home page offer update view: ${config.id}", )

        // Compares the hotel lists before the new config is stored. A changed list restarts view
        // tracking from position 0, while an unchanged list keeps the positions already reported.
        if (this.config?.hotelDataResponse?.hotels != config.hotelDataResponse?.hotels) {
            notifyCursor = 0
        }
        this.config = config
        // The config must carry a HomeOfferHotelWidgetViewPlugin; a null or different plugin makes
        // this cast throw.
        this.widgetPlugin = config.widgetPlugin as HomeOfferHotelWidgetViewPlugin
        widgetLayout.rhwTitle.text = config.title

        val dataState = config.dataState

        // 3: data loaded
        if (dataState == 3) {
            val hotelDataResponse = config.hotelDataResponse
            // The card layout uses the number of hotels received, while See All uses the
            // response's separate count field.
            val totalHotels =
                BooleanUtils.intValue(hotelDataResponse?.hotels?.size)
            val totalCount = BooleanUtils.intValue(hotelDataResponse?.count)
            updateSeeAllButton(totalCount, config)

            // Search params come from the data url when one is given.
            if (!StringUtils.isEmpty(config.dataUrl)) {
                // Search params parsed from the data url are passed to the adapter. With no data
                // url, the adapter keeps whatever params it already had.
                val tempSearchParams = SearchParams(Uri.parse(config.dataUrl))
                this.adapter?.setSearchParams(tempSearchParams)
            }

            this.adapter?.setCardType(resolveCardType(totalHotels))
            this.adapter?.setOfferConfig(config)
        }
        // The logo and sponsored label are handled for every data state, not only when loaded.
        config.inline?.logo?.let {
            ImageLoader.with(context)
                .load(it).setFlag(true)
                .into(cashbackLogo).start()
        }
        config.hotelDataResponse?.sponsored?.let { setSponsoredTag(it) }
        onDataStateChanged(config)
    }

    override fun renderWithPayload(widgetConfig: HomeOfferHotelWidgetConfig, payload: Any?) {
        render(widgetConfig)
    }

    override fun getRootView(): View {
        return binding.rootView
    }

    /**
     * Maps the hotel count to a card layout: 3 or more give triple, exactly 2 give twin, and 0 or
     * 1 give single. For example, 2 hotels fail the first test and match itemCount > 1.
     */
    @HotelOffersAdapter.CardType
    private fun resolveCardType(itemCount: Int): Int {
        return when {
            itemCount > 2 -> {
                HotelOffersAdapter.CardType.triple()
            }
            itemCount > 1 -> {
                HotelOffersAdapter.CardType.twin()
            }
            else -> {
                HotelOffersAdapter.CardType.single()
            }
        }
    }

    /**
     * Navigation happens only when a See All CTA exists, but the click is reported to the plugin
     * either way.
     */
    private fun onSeeAllClicked(config: HomeOfferHotelWidgetConfig, view: View) {
        config.seeAllCTA?.also { seeAllCTA ->
            this.actionHandler?.openSeeAll(
                config.title,
                seeAllCTA,
                this@MultipleOfferHotelWidgetView.source
            )
        }
        this.widgetPlugin?.onSeeAllClick()
    }

    /**
     * For example, a count of 5 with shouldShowSeeAllBtn true shows the button labelled with the
     * CTA title, while a count of 2 hides it. The click listener captures this config, so it is
     * rebound on each call.
     */
    private fun updateSeeAllButton(itemCount: Int, config: HomeOfferHotelWidgetConfig?) {
        if (itemCount >= seeAllMinCount && config?.shouldShowSeeAllBtn() == true) {
            seeAllView.setOnClickListener {
                onSeeAllClicked(config, it)
            }
            seeAllView.visibility = View.VISIBLE
            seeAllView.text = config.seeAllCTA?.title
        } else {
            seeAllView.visibility = View.GONE
        }
    }

    /**
     * Any data state other than 1, 2 or 3 leaves visibility and shimmer untouched.
     */
    private fun onDataStateChanged(config: HomeOfferHotelWidgetConfig) {
        val dataState = config.dataState
        // 3: loaded; 2 and 1: still loading
        if (dataState == 3) {
            Logger.debug("MultipleOfferHotelWidgetView", "on home page offer update loaded: ${config.id}", )
            widgetPlugin?.onWidgetLoaded(config.position)
            contentGroup.visibility = View.VISIBLE
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        } else if (dataState == 2
            || dataState == 1
        ) {
            Logger.debug("MultipleOfferHotelWidgetView", "on home page offer update loading: ${config.id}",)
            widgetPlugin?.onWidgetLoading()
            contentGroup.visibility = View.GONE
            shimmerLayout.visibility = View.VISIBLE
            // Started through post so the shimmer begins on a later main-thread turn, after it has
            // been made visible.
            shimmerLayout.post { startShimmer() }
        }
    }

    private fun startShimmer() {
        shimmerLayout.startShimmer()
    }

    class VisibleRangeScrollListener constructor(
        private val manager: LinearLayoutManager,
        private val widget: MultipleOfferHotelWidgetView
    ) : RecyclerView.OnScrollListener() {

        /**
         * Reports every position from notifyCursor up to the last visible item, then leaves the
         * cursor one past it. For example, with the cursor at 0 and items 0 to 2 visible,
         * positions 0, 1 and 2 are tracked and the cursor becomes 3. A later scroll showing up to
         * item 4 reports only 3 and 4. Scrolling back reports nothing. When no item is visible,
         * the last position is RecyclerView.NO_POSITION (-1), so the loop does not run.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val end = manager.findLastVisibleItemPosition()
            while (widget.notifyCursor <= end) {
                var isTracked = false
                widget.config?.also {
                    widget.widgetPlugin?.let { plugin ->
                        plugin.trackHotelView(widget.notifyCursor, it.position)
                        isTracked = true
                    }
                }
                if (!isTracked) {
                    // Without a config the widget position is tracked as -1
                    widget.widgetPlugin?.trackHotelView(widget.notifyCursor, -1)
                }
                widget.run {
                    notifyCursor += 1
                }
            }
        }
    }
}
