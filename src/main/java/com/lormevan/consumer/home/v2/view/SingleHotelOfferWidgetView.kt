/*
 * Renders a home-page widget that shows one hotel offer: its title, rating, price with discount
 * and taxes, a shortlist toggle, an optional sponsored tag, a see-all button, and a shimmer while
 * data loads. The constructor wires a horizontal RecyclerView to an adapter that reports clicks
 * and image loads back here. updateView (which bind also calls) takes each new config, stores it
 * and its plugin, and fills the views from the first hotel once the config is in the loaded state.
 * The click listener, the image listener and the scroll listener all read the stored widgetConfig
 * and widgetPlugin, so events that arrive before the first updateView reach no plugin.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.PriceInfo
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig
import com.lormevan.consumer.search_v2.network.model.Sponsored
import com.lormevan.consumer.ui.view.HomeHotelItemView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter
import unnamed.AppUtils
import unnamed.ActionNavigator
import unnamed.BackgroundExecutor
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.DrawableUtils
import unnamed.HomeOfferHotelWidgetViewPlugin
import unnamed.HotelClickValidator
import unnamed.HotelDisplayUtils
import unnamed.HotelWidgetListener
import unnamed.IconCodes
import unnamed.IconLabelConfig
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import androidx.core.util.Pair
import unnamed.ShortlistUtils
import unnamed.SingleHotelWidgetAdapter
import unnamed.StringUtils
import unnamed.ViewHomeSingleOfferBinding
import unnamed.orFalse
import unnamed.orZero
import unnamed.setVisibleOrGone

class SingleHotelOfferWidgetView : OyoLinearLayout,
    OffersWidgetRenderer<HomeOfferHotelWidgetConfig> {

    /**
     * Inflates the layout and attaches it to this view on first use; setupWizardLogo in the
     * constructor reaches it through wizardTagImage, so inflation happens during construction.
     */
    private val binding by lazy {
        ViewHomeSingleOfferBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The see-all button needs at least this many hotels: a count of 2 hides it, and 3 can show
     * it.
     */
    private val seeAllMinCount = 3

    /**
     * Every lookup below goes through binding, so each one forces inflation if it has not happened
     * yet.
     */
    private val savedHotelView by lazy { binding.saasLoadedHotelWidgetView  }
    private val seeAllButton by lazy {savedHotelView.recoHotelWidgetSeeAll   }
    private val hotelRecyclerView by lazy {savedHotelView.recoHotelWidgetRv   }
    private val rootContainer by lazy {savedHotelView.root   }
    private val loadingViews by lazy {savedHotelView.recoLoadingViews   }
    private val sponsoredLabel by lazy {savedHotelView.sponsoredLabel   }
    private val availPriceText by lazy {savedHotelView.hotelAvailPrice   }
    private val actualPriceText by lazy {savedHotelView.hotelPriceActual   }
    private val discountText by lazy {savedHotelView.hotelDiscountPercentage   }
    private val taxesText by lazy { savedHotelView.tvTaxes  }
    private val shortlistButton by lazy {savedHotelView.shortlistButton   }
    private val cashbackImage by lazy {savedHotelView.imgCashbackSponser   }
    private val shimmerLayout by lazy {binding.shimmerView as OyoShimmerLayout }
    private val wizardTagImage by lazy {savedHotelView.wizardTagImage   }

    /**
     * Passed to openSeeAll when the see-all button is clicked; it stays null until setSource is
     * called.
     */
    private var source: String? = null

    /**
     * Next adapter position not yet reported as viewed; ScrollListener only increments it, and
     * nothing here resets it when the config changes.
     */
    private var adapterPosition = 0

    private var itemState: HomeHotelItemView.ViewVisibilityFlags? = null
    private var widgetAdapter: SingleHotelWidgetAdapter? = null
    private var widgetConfig: HomeOfferHotelWidgetConfig? = null
    private var actionListener: ActionNavigator? = null
    private var widgetPlugin: HomeOfferHotelWidgetViewPlugin? = null

    /**
     * Property initializers such as hotelItemListener and glideListener run before this body, so
     * they already exist when the adapter is built. The cast requires the context to be a
     * BaseActivity, otherwise construction throws.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        orientation = LinearLayout.VERTICAL
        resetItemState()
        setupWizardLogo()
        actionListener = ActionNavigator(context as BaseActivity)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        hotelRecyclerView.layoutManager = layoutManager
        hotelRecyclerView.addOnScrollListener(ScrollListener(layoutManager, this))
        setAdapterView(SingleHotelWidgetAdapter(hotelItemListener, glideListener))
        // A tap anywhere on the widget selects the adapter's first item.
        setOnClickListener { widgetAdapter?.notifyItemSelected(0) }
    }

    /**
     * Overrides the framework's topmost-view lookup so callers get the inflated layout's root
     * instead.
     */
    override fun getRootView(): View {
        return binding.rootView
    }

    /**
     * Hides the see-all button and shows the label in its place. A null icon code is treated as
     * code 0, the label colour falls back to alpha_black when AppUtils cannot parse labelColor,
     * and a null size becomes 14.
     */
    private fun setSponsoredTag(sponsored: Sponsored) {
        seeAllButton.visibility = View.GONE
        sponsoredLabel.visibility = View.VISIBLE
        sponsoredLabel.bindTag(IconLabelConfig(sponsored.label, null, ResourceUtils.getResourceString(IconCodes.fromCode(sponsored.iconCode ?: 0).iconId), null))
        sponsoredLabel.setColor(AppUtils.parseColorWithDefault(sponsored.labelColor, ResourceUtils.getColor(R.color.alpha_black)))
        sponsoredLabel.setTextSize(sponsored.labelSize ?: 14f)
        sponsoredLabel.setTextBold(true)
    }

    /**
     * The plugin is told about every click, using -1 as the widget position when no config is
     * stored yet. The hotel page opens only if HotelClickValidator accepts the item.
     */
    private val hotelItemListener = object : HotelWidgetListener {
        override fun onHotelItemClick(item: Hotel, adapterPos: Int, hasStrikeOff: Boolean, resortIndex: Int, searchParams: SearchParams, transitionNamePair: Pair<View?, String?>?) {
            if (widgetConfig != null) {
                widgetPlugin?.onHotelClicked(adapterPos, item.id.toString(), widgetConfig?.position ?: -1)
            } else {
                widgetPlugin?.onHotelClicked(adapterPos, item.id.toString(), -1)
            }
            if (HotelClickValidator().isValid(item))
                actionListener?.openHotel(item, adapterPos, hasStrikeOff, resortIndex, searchParams)
        }

        override fun onHotelSecondaryClick(item: Hotel, adapterPos: Int, searchParams: SearchParams, resortIndex: Int) {
            // Nothing to do here
        }
    }

    /**
     * The tax line starts hidden and is shown only when the selected category's pricing is marked
     * "exclusive" (case-insensitive). It returns early when the category id is 0 or has no pricing
     * entry.
     */
    private fun setupTaxView(hotel: Hotel) {
        taxesText.visibility = View.GONE
        if (hotel.selectedCategoryId == 0)
            return
        if (hotel.categoryWisePricing == null || !hotel.categoryWisePricing.containsKey(hotel.selectedCategoryId))
            return
        val categoryData = hotel.categoryWisePricing[hotel.selectedCategoryId] ?: return
        if ("exclusive".equals(categoryData.taxClusivity, true)) {
            taxesText.visibility = View.VISIBLE
            val totalTax = categoryData.taxInfo?.totalTax
            // A positive tax total is shown as an amount; a null or zero total falls back to the
            // inclusive-of-taxes text.
            if (totalTax != null && totalTax > 0.0) {
                val ifExists = StringUtils.getFormattedPrice(hotel.currencySymbol, totalTax)
                taxesText.text = ResourceUtils.getStringWithContext(context, R.string.taxes_with_amount, ifExists)
            } else
                taxesText.text = ResourceUtils.getResourceString(R.string.inclusive_of_taxes)
        }
    }

    /**
     * Skips a null config and one equal to the stored one, so repeated binds with the same data
     * cost nothing.
     */
    override fun updateView(config: HomeOfferHotelWidgetConfig?) {
        Logger.debug("SingleHotelOfferWidgetView", "on single hotel update view entered")
        if (config == null)
            return
        if (widgetConfig != null && widgetConfig == config)
            return

        Logger.debug("SingleHotelOfferWidgetView", "on single hotel update view: " + config.id)

        widgetConfig = config
        // Stored before any binding, so the onWidgetLoaded call in updateLoadingState reaches this
        // config's plugin; the cast needs a non-null HomeOfferHotelWidgetViewPlugin.
        widgetPlugin = config.widgetPlugin as HomeOfferHotelWidgetViewPlugin
        widgetAdapter?.setWidgetConfig(config)
        // Hidden first and shown again below only when the loaded response has at least one hotel.
        cashbackImage.visibility = View.GONE
        // Uses the same state value that updateLoadingState logs as loaded.
        if (config.dataState == 3) {
            // A missing response or count becomes 0, which keeps the see-all button hidden.
            updateSeeAllButton(config.hotelDataResponse?.count.orZero(), config)
            var params: SearchParams? = null
            // The adapter gets search params only when dataUrl is non-empty.
            if (!StringUtils.isEmpty(config.dataUrl))
                params = SearchParams(Uri.parse(config.dataUrl))
            params?.let { widgetAdapter?.setSearchParams(it) }
            shortlistButton.visibility = View.GONE
            val hotels = config.hotelDataResponse?.hotels
            // Only the first hotel of the list is bound into these views.
            if (hotels != null && hotels.size > 0) {
                val hotel = hotels[0]
                savedHotelView.hotelRating.setRatings(hotel?.rating, false)
                updateWizardVisibility(hotel)
                savedHotelView.slotAvailableTag.setVisibleOrGone(hotel?.isSlotAvailable.orFalse())
                config.inline?.logo?.let { logo ->
                    ImageLoader.with(context)
                        .load(logo)
                        .setScaleToFit(true)
                        .into(cashbackImage)
                        .start()
                }
                cashbackImage.visibility = View.VISIBLE
                shortlistButton.visibility = View.VISIBLE
                binding.saasLoadedHotelWidgetView.hotelTitle.text = HotelDisplayUtils.getPrimaryText(hotel)
                binding.saasLoadedHotelWidgetView.hotelSubtitle.text = HotelDisplayUtils.getSecondaryText(hotel)
                // The response-level slasher percentage is written onto the hotel, with 0 when
                // absent, before the price is computed.
                hotel.slasherPercentage = config.hotelDataResponse?.slasherPercentage ?: .0
                params = SearchParams(Uri.parse(config.dataUrl))
                // The requested room count is compared with the value AppUtils.minValue returns
                // for available_rooms. For example, 2 requested rooms against a result of 1 shows
                // sold out in yellow and hides the discount views.
                val availableRoomsInCategory =
                    AppUtils.minValue(hotel.available_rooms)
                    if (params.roomsConfig != null && params.roomCount > availableRoomsInCategory) {
                        hideDiscountViews()
                        availPriceText.setText(R.string.sold_out)
                        availPriceText.setTextColor(
                            ContextColorUtils.getColor(context, R.color.yellow)
                        )
                    } else {
                        availPriceText.setTextColor(
                            ContextColorUtils.getColor(context, R.color.black)
                        )
                        // Early check-in is switched off on the hotel before the price is bound.
                        hotel.earlyCheckInVisible = false
                        bindPriceInfo(hotel, params, config.hotelDataResponse?.slasherPercentage ?: .0)
                    }

                    // A new presenter is built on each update. Shortlist changes are written on
                    // the background executor so the UI thread is not blocked.
                    val presenter = ShortlistIconPresenter(shortlistButton)
                    shortlistButton.let {
                        it.setPresenter(presenter)
                        presenter.setPageName("Home Page")
                        presenter.setHotelData(hotel.id.toLong(), hotel.city, hotel.name,
        hotel.address, hotel.cityId, hotel.showAsShortlisted(),
                            hotel.nextApplicableShortlistState(),
                            params.isOthersShortlist, params.cityId)

                        presenter.setOnShortlistChangeListener { shouldAddToShortlist ->
                            BackgroundExecutor.getInstance().execute {
                                ShortlistUtils.updateShortlist(hotel, shouldAddToShortlist)
                            }
                        }
                    }
            }
        }
        // Runs after updateSeeAllButton and regardless of data state, so a sponsored tag always
        // replaces a visible see-all button.
        if (config.hotelDataResponse != null && config.hotelDataResponse?.sponsored != null) {
            setSponsoredTag(config.hotelDataResponse!!.sponsored!!)
        }
        binding.saasLoadedHotelWidgetView.recoHotelWidgetTitle.text = config.title
        // Runs last, so the plugin hears about the load only after the views are filled.
        updateLoadingState(config)
    }

    /**
     * hotelObj is ignored; everything comes from the config.
     */
    override fun bind(widgetConfig: HomeOfferHotelWidgetConfig, hotelObj: Any?) {
        updateView(widgetConfig)
    }

    /**
     * Replaces the adapter shown in the RecyclerView; later configs reach it through
     * setWidgetConfig in updateView.
     */
    fun setAdapterView(singleHotelWidgetAdapter: SingleHotelWidgetAdapter) {
        widgetAdapter = singleHotelWidgetAdapter
        hotelRecyclerView.adapter = singleHotelWidgetAdapter
    }

    fun setPaddingForView(left: Int, top: Int, right: Int, bottom: Int) {
        rootContainer.setPadding(left, top, right, bottom)
        shimmerLayout.setPadding(left, top, right, bottom)
    }

    /**
     * The outer view is always white; the given colour applies only to the inner container.
     */
    fun setWidgetBackground(color: Int) {
        setBackgroundColor(Color.WHITE)
        rootContainer.setBackgroundColor(color)
    }

    fun setSource(source: String?) {
        this.source = source
    }

    /**
     * The count comes from the response's hotel count. The button is hidden when the count is
     * under seeAllMinCount, when the config is null, or when the config turns see-all off.
     */
    private fun updateSeeAllButton(numberOfCities: Int, config: HomeOfferHotelWidgetConfig?) {
        if (numberOfCities < seeAllMinCount || config == null || !config.shouldShowSeeAllBtn()) {
            seeAllButton.visibility = View.GONE
        } else {
            // The click opens see-all only when seeAllCTA is set, but the plugin is notified on
            // every click.
            seeAllButton.setOnClickListener {
                config.seeAllCTA?.let { seeAllAction ->
                    actionListener?.openSeeAll(
                        config.title,
                        seeAllAction,
                        source
                    )
                }

                widgetPlugin ?.onSeeAllClicked()
            }
            seeAllButton.visibility = View.VISIBLE
            seeAllButton.text = config?.seeAllCTA?.title
        }
    }

    private fun hideDiscountViews() {
        discountText.visibility = View.GONE
        actualPriceText.visibility = View.GONE
    }

    /**
     * State 3 shows the content and stops the shimmer; states 1 and 2 show the shimmer. Any other
     * value leaves visibility as it was and skips the plugin callbacks.
     */
    private fun updateLoadingState(config: HomeOfferHotelWidgetConfig) {
        if (config.dataState == 3 ) {
            Logger.debug("SingleHotelOfferWidgetView", "on single hotel offer update loaded: " + config.id)
            widgetPlugin ?.onWidgetLoaded(config.position)
            loadingViews.visibility = View.VISIBLE
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        } else if (config.dataState == 2 || config.dataState == 1) {
            Logger.debug(
                "SingleHotelOfferWidgetView",
                "on single hotel offer update loading: " + config.id
            )
            widgetPlugin ?.onWidgetLoading()
            loadingViews.visibility = View.GONE
            shimmerLayout.visibility = View.VISIBLE
            // Posted so the shimmer starts after the view has been laid out as visible.
            shimmerLayout.post { shimmerLayout.startShimmer() }
        }
    }

    /**
     * Builds the visibility flags with urgency and booking hidden and both wizard flags shown.
     */
    private fun resetItemState() {
        itemState = HomeHotelItemView.ViewVisibilityFlags().apply {
            hideUrgency = true
            hideBooking = true
            hideWizardBadge = false
            hideWizardDiscount = false
        }
    }

    /**
     * Prefers the server's display strings and falls back to formatting the average prices when a
     * display string is empty. The tax line is set up last because it depends on the same category
     * pricing.
     */
    private fun bindPriceInfo(hotel: Hotel, searchParams: SearchParams, slasherPercentage: Double) {
        val pricingInfo: PriceInfo = hotel.getCachedPriceInfo(searchParams.roomsConfig, slasherPercentage)
        var price: String = StringUtils.getPriceWithSymbol(hotel.currencySymbol, pricingInfo.reducedDisplayPrice)
        if (StringUtils.isEmpty(pricingInfo.reducedDisplayPrice)) {
            price = StringUtils.getFormattedPrice(hotel.currencySymbol, pricingInfo.averageReducedPrice)
        }
        availPriceText.text = price
        // Text sizes shrink for prices longer than 3 characters: "₹1200" has 5, giving sizes 12,
        // 10 and 9 instead of 14, 12 and 10.
        if (price.length > 3) {
            availPriceText.textSize = 12f
            actualPriceText.textSize = 10f
            discountText.textSize = 9f
        } else {
            availPriceText.textSize = 14f
            actualPriceText.textSize = 12f
            discountText.textSize = 10f
        }
        // With a slasher, both the struck price and the discount are shown, and the discount falls
        // back to the formatted percentageReduced when there is no display percentage. Without
        // one, both are hidden.
        if (pricingInfo.hasSlasher()) {
            var normalSlasher: String = ResourceUtils.getString(R.string.off_percentage, pricingInfo.normalDiscountDisplayPercentage)
            if (StringUtils.isEmpty(pricingInfo.normalDiscountDisplayPercentage)) {
                normalSlasher = ResourceUtils.getString(R.string.off_percentage, StringUtils.formatPercentage(pricingInfo.percentageReduced))
            }
            discountText.text = normalSlasher
            discountText.visibility = View.VISIBLE
            actualPriceText.visibility = View.VISIBLE
            var slasherPrice: String = StringUtils.getPriceWithSymbol(hotel.currencySymbol, pricingInfo.slasherDisplayPrice)
            if (StringUtils.isEmpty(pricingInfo.slasherDisplayPrice)) {
                slasherPrice = StringUtils.getFormattedPrice(hotel.currencySymbol, pricingInfo.averageSlasherPrice)
            }
            actualPriceText.text = slasherPrice
        } else {
            actualPriceText.visibility = View.GONE
            discountText.visibility = View.GONE
        }
        setupTaxView(hotel)
    }

    /**
     * Loads the vector logo at 25dp square, puts a black 2dp background behind it and tints it
     * with wizard_yellow.
     */
    private fun setupWizardLogo() {
        val dimen = AppUtils.dpToPx(25f)
        val wizardLogoDrawable = DrawableUtils.loadScaledVector(context, R.drawable.ic_wizard_logo_1, dimen.toFloat(), dimen.toFloat())
        wizardTagImage.setImageDrawable(wizardLogoDrawable)
        val borderColor = ResourceUtils.getColor(R.color.wizard_yellow)
        AppUtils.setViewBackground(wizardTagImage, DrawableUtils.createColorDrawable(Color.BLACK, AppUtils.dpToPx(2f)))
        wizardTagImage.setColorFilter(borderColor)
    }

    /**
     * The badge shows only when the hotel has wizard info whose name and type are both non-empty.
     */
    private fun updateWizardVisibility(hotel: Hotel?) {
        val hasWizardInfo = hotel != null && hotel.wizardInfo != null && !StringUtils.isEmpty(hotel.wizardInfo.name) && !StringUtils.isEmpty(hotel.wizardInfo.type)
        wizardTagImage.setVisibleOrGone(hasWizardInfo)
    }

    /**
     * Success and failure both report that image loading finished. Returning false leaves Glide to
     * set the image or handle the failure itself.
     */
    private val glideListener = object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean { widgetPlugin?.onImageLoadFinished(); return false }
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean { widgetPlugin?.onImageLoadFinished(); return false }
    }

    /**
     * Reports each adapter position once, from adapterPosition up to the last visible item. With
     * adapterPosition 0 and last visible 2, it reports 0, 1 and 2 and leaves 3, so a later scroll
     * that still ends at 2 reports nothing. A result of -1, meaning no item is visible, skips the
     * loop.
     */
    private class ScrollListener(private val manager: LinearLayoutManager, private val widgetView: SingleHotelOfferWidgetView) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val lastVisibleItemIndex = manager.findLastVisibleItemPosition()
            while (widgetView.adapterPosition <= lastVisibleItemIndex) {
                if (widgetView.widgetConfig != null)
                    widgetView.widgetPlugin?.onHotelViewed(widgetView.adapterPosition, widgetView.widgetConfig?.position ?: -1)
                else
                    widgetView.widgetPlugin?.onHotelViewed(widgetView.adapterPosition, -1)
                widgetView.adapterPosition++
            }
        }
    }

    companion object
}
