/*
 * Renders one hotel card in the search results list by binding a SearchResultsHotelConfig into the
 * inflated layout: title, badges, tags, extra info, image carousel, mystery deal timer, pricing,
 * sold-out state, shortlist icon and change-hotel button. bindHotelConfig is the entry point. It
 * stores the config, reads the list position from a view tag, clears reused child views, applies
 * the theme and then runs each setter in a fixed order. Taps on the card, video, one-liner,
 * distance, rating badge and change button go to callback as HotelCardEvent with code 3, each with
 * a different ActionType. Tracking goes out as LogEvent with code 9. viewTheme and callback must
 * be set before binding or tapping for them to have any effect.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.search.model.SearchMultimediaModel
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView
import com.lormevan.consumer.search.results.listing.v2.views.ListingHotelItemAdapter
import com.lormevan.consumer.search_v2.network.model.ExtraInfo
import com.lormevan.consumer.search_v2.network.model.HotelCardData
import com.lormevan.consumer.search_v2.network.model.HotelDeal
import com.lormevan.consumer.search_v2.network.model.HotelTag
import com.lormevan.consumer.search_v2.network.model.PriceConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.network.model.SoldOutConfig
import com.lormevan.consumer.search_v2.network.model.Sponsored
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.hotel_card.MiddleBadgeView
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter
import unnamed.BackgroundExecutor
import unnamed.DataBus
import unnamed.DrawableUtils
import unnamed.EventHub
import unnamed.GaDimensionsProvider
import unnamed.HotelCardEvent
import unnamed.IconTextData
import unnamed.ListingItemView
import unnamed.LogEvent
import unnamed.MysteryDeal
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.SearchResultsHotelBinding
import unnamed.ShortlistHelper
import unnamed.SpacingDecoration
import unnamed.ThemedView
import unnamed.VersionConfigManager
import unnamed.VideoListener
import unnamed.VideoPlayer
import unnamed.VideoStats
import unnamed.HotelCardWidgetPlugin as WidgetPlugin
import unnamed.dpToPx
import unnamed.parseColorWithDefault
import unnamed.setOnDebouncedClick
import unnamed.setVisibleOrGone
import unnamed.toEpochMillis
import unnamed.toIntOrZero
import unnamed.withAlpha

class SearchResultsHotelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr),
    OffersWidgetRenderer<SearchResultsHotelConfig>,
    ListingItemView,
    ThemedView {

    /**
     * Plain Int codes that tell the event receiver which part of the card was tapped. NONE is the
     * distance view, PRIMARY a rating badge, SECONDARY the one-liner, TERTIARY the whole card or a
     * video, and QUATERNARY the change-hotel button.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ActionType {
        companion object {
            val NONE = 0
            val PRIMARY = 1
            val SECONDARY = 2
            val TERTIARY = 5
            val QUATERNARY = 6
        }
    }

    /**
     * Inflated with attach-to-parent true, so the card's child views are added to this layout
     * during construction.
     */
    val binding: SearchResultsHotelBinding =
        SearchResultsHotelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives every event this card sends. While it is null, taps and log events are silently
     * dropped because each dispatch goes through a safe call.
     */
    var callback: DataBus? = null
    /**
     * Read from the R.id.list_item_position tag on each bind. When no tag was set it stays null,
     * and widget-plugin CTA tracking is skipped.
     */
    var position: Int? = null
    var hotelConfig: SearchResultsHotelConfig? = null
    private var widgetPlugin: WidgetPlugin? = null
    var adapterImage: ListingHotelItemAdapter? = null
    var gaDimensionsProvider: GaDimensionsProvider? = null
    /**
     * Fallback label used by setSoldOutView when the sold-out config has no title of its own.
     */
    var soldOutText: String = ResourceUtils.getString(R.string.sold_out)

    /**
     * Only clicks and buffering completion are handled. The other callbacks do nothing, and
     * auto-play is reported as false.
     */
    private val videoListener = object : VideoListener {
        override fun onVideoAttached(
            mediaModel: SearchMultimediaModel,
            videoContainer: FrameLayout,
            playerCallback: VideoPlayer.Callback
        ) {}

        override fun onVideoReady(mediaModel: SearchMultimediaModel) {}

        // Tracks the tap like a card tap, then dispatches TERTIARY with the tapped video view
        // attached. A missing room category is sent as -1.
        override fun onVideoClick(view: View) {
            trackHotelCta()
            callback?.dispatch(
                3,
                HotelCardEvent(
                    ActionType.TERTIARY,
                    hotelConfig,
                    hotelConfig?.data?.metaData?.selectedRoomCategoryId ?: -1,
                    videoView = view
                )
            )
        }

        override fun onVideoPlaybackChanged(playing: Boolean) {}

        override fun onMuteToggled(muted: Boolean) {}

        // Logs buffering completion under code 9, together with the elapsed time and buffer count
        // reported by the player.
        override fun onVideoBuffered(elapsed: Long, netBuffers: Int) {
            callback?.dispatch(
                9,
                LogEvent(
                    hotelConfig,
                    position,
                    LogEvent.Type.HOTEL_VIDEO_BUFFERING_COMPLETE,
                    videoStats = VideoStats(elapsed, netBuffers)
                )
            )
        }

        override fun shouldAutoPlay(): Boolean = false
    }

    /**
     * Sets full-width, wrap-height layout params, 16dp vertical padding and a white background. It
     * also creates the image adapter and attaches the video listener before the carousel is set
     * up.
     */
    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val padding = ResourceUtils.getDimension(R.dimen.margin_dp_16).toInt()
        setPadding(0, padding, 0, padding)
        setBackgroundColor(ResourceUtils.getColor(context, R.color.white))

        adapterImage = context?.let { ListingHotelItemAdapter(it) }
        adapterImage?.setVideoListener(videoListener)

        // Horizontal image carousel with 16dp spacing between adjacent items.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterImage
            // Also add some offset decoration to adjacent items
            addItemDecoration(
                SpacingDecoration(
                    context,
                    0,
                    dpToPx(16f)
                ).apply {
                    divider = DrawableUtils.createDrawable(
                        context,
                        4,
                        R.color.transparent
                    )
                }
            )
        }
    }

    /**
     * Only the value "black" changes any styling, in applyViewTheme. Any other value keeps the
     * colours set in init.
     */
    var viewTheme: String = "default"

    override fun setViewThemeFromString(viewTheme: String) {
        this.viewTheme = viewTheme
    }

    /**
     * 6dp-wide spacer, placed after each badge and tag in the horizontal rows.
     */
    private fun getHorizontalDivider(): View {
        val divider = View(context)
        divider.layoutParams =
            ViewGroup.LayoutParams(dpToPx(6f), ViewGroup.LayoutParams.WRAP_CONTENT)
        return divider
    }

    /**
     * 6dp-tall spacer, placed after each extra-info row.
     */
    private fun getVerticalDivider(): View {
        val divider = View(context)
        val dpToPx = dpToPx(6f)
        divider.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx)
        return divider
    }

    /**
     * A null or empty distance hides the view. Otherwise the distance is shown in red with a map
     * icon, and tapping it dispatches a NONE event.
     */
    private fun setDistanceView(distance: String?) {
        if (distance.isNullOrEmpty()) {
            binding.distanceView.visibility = View.GONE
        } else {
            binding.distanceView.visibility = View.VISIBLE
            val distanceView = binding.distanceView
            distanceView.setColor(ResourceUtils.getColor(R.color.text_red))
            val iconTextData =
                IconTextData(distance, null, ResourceUtils.getString(R.string.icon_map))
            distanceView.bindTag(iconTextData)
            distanceView.setOnClickListener {
                callback?.dispatch(
                    3,
                    HotelCardEvent(ActionType.NONE, hotelConfig!!)
                )
            }
        }
    }

    /**
     * The category line is filled only when the new theme is off. Extra info and tags are appended
     * to containers, which resetViews must have cleared first.
     */
    private fun settingHotelInfoData(hotelData: HotelCardData?) {
        val b = binding
        val titleView = b.titleView
        val str: String? = hotelData?.title
        titleView.setText(str)
        b.subtitleView.setText(hotelData?.subtitle)

        if (!VersionConfigManager.getInstance().isNewThemeEnabled) {
            b.categoryView.setText(hotelData?.categoryTitle)
        }

        setExtraInfo(hotelData?.extraInfo)
        setHotelTags(hotelData?.hotelTags)
    }

    /**
     * With no deal this does nothing, so the view stays hidden after resetViews. Any earlier timer
     * is cancelled before a new one replaces it, so a recycled card does not keep ticking an old
     * deal. Example: a deal ending 90000 ms from now ticks about once a second with 90000, 89000
     * and so on remaining. A deal whose end time has already passed gets a non-positive duration,
     * and Android's CountDownTimer finishes it at once, which hides the view.
     */
    private fun setMysteryDeal(deal: HotelDeal?) = deal?.run {
        val data = MysteryDeal(title, bgGradient, endTime.toEpochMillis())
        val mysteryDealView = binding.mysteryDealView
        mysteryDealView.bindDeal(data)
        mysteryDealView.visibility = View.VISIBLE
        mysteryDealView.mCountDownTimer?.cancel()
        mysteryDealView.mCountDownTimer =
            HotelDealTimer(mysteryDealView, data.endTime - System.currentTimeMillis())
        mysteryDealView.mCountDownTimer?.start()
    }

    /**
     * Binds the one-liner text. Tapping it dispatches SECONDARY with the selected room category,
     * which may be null, and the list position.
     */
    private fun setOneLinear(oneLiner: String?) {
        val dataToBind = IconTextData(oneLiner)
        val oneLinerView = binding.oneLinerView
        oneLinerView.apply {
            setOnClickListener {
                callback?.dispatch(
                    3,
                    HotelCardEvent(
                        ActionType.SECONDARY,
                        hotelConfig!!,
                        hotelConfig?.data?.metaData?.selectedRoomCategoryId,
                        position
                    )
                )
            }
            updateContent(dataToBind)
        }
    }

    /**
     * Passes the category label through as given, null included.
     */
    fun setCategoryLabel(category: String?) {
        val categoryLabel = binding.categoryLabel
        categoryLabel.setCategory(category)
    }

    /**
     * A labelSize from the server is stored in the sponsoredLabelSize field, so it also applies to
     * later binds that carry no size. The label is shown only when it is non-blank; otherwise it
     * stays hidden from resetViews. Its colour falls back to alpha_black.
     */
    private fun setSponsored(sponsored: Sponsored?) {
        sponsored?.let {
            val sponsoredLabelSize = sponsored.labelSize
            if (sponsoredLabelSize != null) {
                this.sponsoredLabelSize = sponsoredLabelSize.toFloat()
            }

            val label = sponsored.label
            if (label != null && !label.isBlank()) {
                binding.sponsoredLabel.setVisibleOrGone(true)
                val iconTextData = IconTextData(
                    sponsored.label,
                    null,
                    ResourceUtils.getString(R.string.icon_info)
                )
                binding.sponsoredLabel.apply {
                    bindTag(iconTextData)
                    setColor(
                        sponsored.labelColor.parseColorWithDefault(
                            ResourceUtils.getColor(
                                R.color.alpha_black
                            )
                        )
                    )
                    setTextSize(this@SearchResultsHotelView.sponsoredLabelSize)
                    setTextBold(true)
                }
            }
        }
    }

    /**
     * Alpha for secondary text in the black theme, also used for the change button's white stroke.
     */
    private var secondaryTextAlpha = 0.55f

    /**
     * Null entries are skipped. Each remaining tag is flagged as a tag, unlike badges, and
     * followed by a spacer, the last one included. A null or empty list hides the container.
     */
    private fun setHotelTags(tags: List<HotelTag?>?) {
        with(binding.hotelTagsContainer) {
            if (!tags.isNullOrEmpty()) {
                setVisibleOrGone(true)
                tags.forEach {
                    if (it != null) {
                        it.tag = true
                        addView(createIconTagView(it))
                        addView(getHorizontalDivider())
                    }
                }
            } else {
                setVisibleOrGone(false)
            }
        }
    }

    /**
     * Starts at 14 and is overwritten only by a sponsored config that carries a labelSize.
     */
    private var sponsoredLabelSize = 14f

    /**
     * Null entries are skipped. Each remaining item becomes a row followed by a vertical spacer. A
     * null or empty list hides the container.
     */
    private fun setExtraInfo(info: List<ExtraInfo?>?) {
        with(binding.extraInfoContainer) {
            if (!info.isNullOrEmpty()) {
                setVisibleOrGone(true)
                info.forEach {
                    if (it != null) {
                        addView(createExtraInfoView(it))
                        addView(getVerticalDivider())
                    }
                }
            } else {
                setVisibleOrGone(false)
            }
        }
    }

    /**
     * A null CTA hides the button. Otherwise the title colour defaults to white and the fill to
     * transparent, and the button gets a semi-transparent white rounded border.
     */
    private fun setUpChangeBaseHotelCta(cta: CTA?) {
        val changeBaseHotelCta = binding.changeCtaView
        if (cta != null) {
            changeBaseHotelCta.run {
                setVisibleOrGone(true)
                text = cta.title

                setTextColor(cta.titleColor.parseColorWithDefault(Color.WHITE))

                background = DrawableUtils.createRoundedBackground(
                    cta.bgColor.parseColorWithDefault(Color.TRANSPARENT),
                    ResourceUtils.getDimension(R.dimen.stroke_width_regular).toInt(),
                    Color.WHITE.withAlpha(secondaryTextAlpha),
                    ResourceUtils.getDimension(R.dimen.corner_radius_btn_rounded).toInt()
                )

                // Plugin tracking runs only when the position is known. The QUATERNARY event is
                // dispatched regardless.
                setOnClickListener {
                    position?.let { itPosition ->
                        widgetPlugin?.onCtaTapped(itPosition, cta, null, null, null)
                    }
                    callback?.dispatch(
                        3,
                        HotelCardEvent(ActionType.QUATERNARY, hotelConfig!!)
                    )
                }
            }
        } else {
            changeBaseHotelCta.setVisibleOrGone(false)
        }
    }

    /**
     * A sold-out hotel hides pricing entirely. Otherwise the price config is bound to the pricing
     * view.
     */
    private fun setUpPricingView(config: PriceConfig?) {
        if (hotelConfig?.soldOut() == true)
            binding.pricingView.setVisibleOrGone(false)
        else
            binding.pricingView.bindTag(config)
    }

    /**
     * A null flag hides the icon. Otherwise the icon shows the config's shortlisted state, which
     * is false when there is no config. A new presenter is built on every bind, and the captain
     * lookup is done at bind time for later toggles.
     */
    private fun setUpShortListHotel(shortList: Boolean?) {
        val shortListIconView: ShortListIconView = binding.shortlistIcon

        if (shortList == null) {
            binding.shortlistIcon.visibility = View.GONE
        } else {
            val isShortListed = hotelConfig?.showAsShortlisted() ?: false
            binding.shortlistIcon.apply {
                isShortlisted = isShortListed
                visibility = View.VISIBLE
            }
        }

        hotelConfig?.let {
            val captains =
                gaDimensionsProvider?.getCaptains(hotelConfig?.data?.metaData?.id)
            val shortlistIconPresenter = ShortlistIconPresenter(shortListIconView)
            shortlistIconPresenter.setGaDimensionsProvider(gaDimensionsProvider)
            shortListIconView.presenter = shortlistIconPresenter
            shortlistIconPresenter.setOnToggle {
                val shortlistToggled = it
                // The config is captured at tap time, so the background update targets the hotel
                // that was tapped even if the view is rebound meanwhile. The local flag is then
                // updated so that later binds show the new state.
                val toggledConfig = hotelConfig
                BackgroundExecutor.getInstance().execute(
                    Runnable { ShortlistHelper.updateShortlist(toggledConfig, shortlistToggled, captains?.name) }
                )
                hotelConfig?.data?.shortListed = shortlistToggled
            }
            shortlistIconPresenter.setSource("List View")
            // The shortlist icon is bound only when metadata exists. The hotel and city ids come
            // from the metadata.
            it.data?.metaData?.let { metaData ->
                shortlistIconPresenter.bindShortlist(
                    metaData.id.toIntOrZero(),
                    metaData.city?.name,
                    null,
                    null,
                    -1,
                    it.showAsShortlisted(),
                    it.nextApplicableShortlistState(),
                    false,
                    metaData.city?.id.toIntOrZero()
                )
            }
        }
    }

    /**
     * Appends to badgesContainer without clearing it, so it relies on resetViews running first. A
     * null list or null entries add nothing. Each badge is followed by a horizontal spacer.
     */
    fun addHotelBadges(tags: List<HotelTag?>?) {
        val container = binding.badgesContainer
        tags?.forEach {
            it?.let { hotelBadge ->
                val tagView = createTagView(hotelBadge)
                // Badges are flagged as non-tags here, and only "rating" badges get a click
                // handler. createTagView and bindTagClick both match the type without regard to
                // case.
                hotelBadge.tag = false
                bindTagClick(hotelBadge, tagView)
                container.addView(tagView)
                container.addView(getHorizontalDivider())
            }
        }
    }

    /**
     * A null or unrecognised type falls back to the generic icon tag view.
     */
    fun createTagView(tag: HotelTag): View =
        when (tag.type?.lowercase()) {
            "rating" -> MiddleBadgeView(context).also {
                it.bind(tag)
            }
            else -> createIconTagView(tag)
        }

    /**
     * Tapping a rating badge dispatches PRIMARY. Other types get no click listener.
     */
    fun bindTagClick(tag: HotelTag?, view: View) {
        if (tag?.type?.lowercase() == "rating") {
            view.setOnClickListener {
                callback?.dispatch(
                    3,
                    HotelCardEvent(ActionType.PRIMARY, hotelConfig!!)
                )
            }
        }
    }

    /**
     * Wraps each URL as an "image" model. A null list gives an empty list, which empties the
     * carousel.
     */
    fun toMultimediaModels(images: List<String>?): List<SearchMultimediaModel> =
        images?.map {
            SearchMultimediaModel(it, null, "image")
        } ?: arrayListOf()

    /**
     * A null config returns early and leaves the previous content on screen. The position is read
     * from the view tag and is null when none was set.
     */
    override fun bindHotelConfig(hotelConfig: SearchResultsHotelConfig?) {
        hotelConfig ?: return
        this.hotelConfig = hotelConfig
        position = getTag(R.id.list_item_position) as Int?
        widgetPlugin = hotelConfig.widgetPlugin as WidgetPlugin?
        widgetPlugin?.bindHotel(position, this.hotelConfig?.hotelId, null, null)
        // Must run before the setters below, because several of them append to containers or only
        // show views conditionally.
        resetViews()
        applyViewTheme()
        setCategoryLabel(hotelConfig.data?.categoryTag?.label)
        adapterImage?.setImages(toMultimediaModels(hotelConfig.data?.imageList))

        addHotelBadges(hotelConfig.data?.hotelBadges)
        setUpShortListHotel(hotelConfig.data?.shortListed)
        settingHotelInfoData(hotelConfig.data)
        setMysteryDeal(hotelConfig.data?.deal)
        setOneLinear(hotelConfig.data?.oneLiner)
        setDistanceView(hotelConfig.data?.metaData?.distance)
        setSponsored(hotelConfig.data?.sponsored)
        setUpPricingView(hotelConfig.data?.priceConfig)
        setSoldOutView(hotelConfig.data?.soldOutConfig)
        setUpChangeBaseHotelCta(hotelConfig.data?.changeBaseHotelCta)

        // Whole-card tap, debounced. It records CTA tracking, then dispatches TERTIARY with -1
        // when there is no selected room category.
        setOnDebouncedClick {
            trackHotelCta()
            callback?.dispatch(
                3,
                HotelCardEvent(
                    ActionType.TERTIARY,
                    this.hotelConfig!!,
                    hotelConfig.data?.metaData?.selectedRoomCategoryId ?: -1
                )
            )
        }
        // Logged on every bind, including rebinds through bindWithPayload.
        callback?.dispatch(
            9,
            LogEvent(hotelConfig, position, LogEvent.Type.TRACK_HOTEL)
        )
    }

    /**
     * Sends a CTA whose category is the hotel id as text. A null id becomes the string "null"
     * through Kotlin's nullable toString. Nothing is sent while position is null.
     */
    fun trackHotelCta() {
        val categoryId: String? = hotelConfig?.hotelId.toString()
        position?.let {
            val cta = CTA()
            cta.category = categoryId
            widgetPlugin?.onCtaTapped(it, cta, null, null, null)
        }
    }

    /**
     * Only an id of exactly true counts as sold out; false or null hides the container. A null
     * config changes nothing, so the container stays hidden from resetViews. The label falls back
     * to soldOutText when the config has no title.
     */
    fun setSoldOutView(soldOutConfig: SoldOutConfig?) {
        soldOutConfig?.let {
            val isSoldOut = soldOutConfig.id == true
            binding.soldOutContainer.setVisibleOrGone(isSoldOut)

            binding.soldOutLabel.apply {
                background = DrawableUtils.createRectBackground(
                    ResourceUtils.getColor(R.color.alpha_black),
                    dpToPx(6f)
                )
            }

            if (isSoldOut) {
                binding.soldOutLabel.text = (soldOutConfig.title ?: soldOutText)
            }
        }
    }

    /**
     * Generic tag view, bound directly from the HotelTag.
     */
    fun createIconTagView(tag: HotelTag): IconImageTextView {
        return IconImageTextView(context).also {
            it.bindHotelTag(tag)
        }
    }

    /**
     * Text size is always 14. A null item yields an unbound, empty view. Otherwise the text colour
     * falls back to white through parseTextColor.
     */
    fun createExtraInfoView(info: ExtraInfo?): IconImageTextView {
        return IconImageTextView(context).also {
            it.setTextSize(14f)
            if (info != null) {
                it.setColor(parseTextColor(info.textColor))
                it.bindTag(IconTextData(info.text, null, info.badgeIcon))
            }
        }
    }

    fun parseTextColor(color: String?) =
        color.parseColorWithDefault(ResourceUtils.getColor(R.color.white))

    /**
     * The payload is ignored and the whole card is rebound.
     */
    override fun bindWithPayload(data: SearchResultsHotelConfig?, payload: Any?) {
        bindHotelConfig(data)
    }

    /**
     * Clears the three appended containers and hides the views that the setters show only under
     * conditions, so a recycled card does not keep the previous hotel's content.
     */
    fun resetViews() {
        binding.apply {
            badgesContainer.removeAllViews()
            extraInfoContainer.removeAllViews()
            hotelTagsContainer.removeAllViews()
            pricingView.hideExtraViews()
            oneLinerView.visibility = View.GONE
            soldOutContainer.visibility = View.GONE
            mysteryDealView.visibility = View.GONE
            sponsoredLabel.visibility = View.GONE
        }
    }

    /**
     * Only "black" restyles the card: black background, white title, and 55%-alpha white subtitle
     * and category. The category colour is skipped when the new theme is on. Other themes change
     * nothing here.
     */
    fun applyViewTheme() {
        if (viewTheme == "black") {
            setBackgroundColor(ResourceUtils.getColor(context, R.color.black))
            binding.apply {
                val white = ResourceUtils.getColor(context, R.color.white)

                titleView.setTextColor(white)
                subtitleView.setTextColor(white.withAlpha(secondaryTextAlpha))
                if (!VersionConfigManager.getInstance().isNewThemeEnabled) {
                    categoryView.setTextColor(white.withAlpha(secondaryTextAlpha))
                }

                pricingView.setTheme(viewTheme)
            }
        }
    }

    /**
     * Both setters write the same callback field, and the last one called wins.
     */
    fun setEventsManager(eventsManager: EventHub) {
        this.callback = eventsManager
    }

    /**
     * Returns the callback only when it is an EventHub; otherwise returns null.
     */
    fun getEventsManager(): EventHub? = callback as? EventHub

    override fun setEventsManagersListenerProperty(eventsManagerEventsListener: DataBus) {
        this.callback = eventsManagerEventsListener
    }

}
