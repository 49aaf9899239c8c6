/*
 * Prepares and maintains the widget configs of a hotel details page. Raw configs go through
 * WidgetConfigMapper in mapRawConfigs. filterSupported then keeps a config only when the mapper
 * accepts it and its type id is in supportedTypes, and attachPlugin picks a plugin for each type
 * id, which attachSupportedPlugins can pass to a WidgetPluginHost. updateMrcWidget and
 * updateMicroStayWidget merge later responses into the existing configs in place, and
 * buildDefaultWidgets assembles a three-widget list from a Hotel alone. hotelProvider must be set
 * before handleAmenityDeepLink for the amenity page to receive hotel details.
 */
package unnamed

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import com.my6.android.R
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.ModalConfigImportantPoint
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalConfigRulesAndPolicies
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.EmptyLoadingConfig
import com.lormevan.consumer.hotel_v2.model.GenericBannerWidgetConfig
import com.lormevan.consumer.hotel_v2.model.GuestDetailWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelAmenitiesWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBookingGuestInfoConfig
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage
import com.lormevan.consumer.hotel_v2.model.HotelDescriptionWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelDetail
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.HotelImageReviewReportConfig
import com.lormevan.consumer.hotel_v2.model.HotelImagesConfig
import com.lormevan.consumer.hotel_v2.model.HotelInformationData
import com.lormevan.consumer.hotel_v2.model.HotelInformationWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelMealWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelMediaData
import com.lormevan.consumer.hotel_v2.model.HotelMediaModel
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.HotelNearbyWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelPricingWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewV2Config
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsConfig
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsV2Config
import com.lormevan.consumer.hotel_v2.model.HotelWizardPendingConfig
import com.lormevan.consumer.hotel_v2.model.IconSubtitleItem
import com.lormevan.consumer.hotel_v2.model.MrcPlanItem
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfig
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfigV2
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig
import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig
import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig

class HotelWidgetUtil {
    /**
     * Filled once by init with 32 distinct type ids and only read afterwards, by isSupported,
     * whose contains() scans it linearly. A type with a branch in attachPlugin still gets no
     * plugin through attachSupportedPlugins unless its id is also added here, because that method
     * filters first.
     */
    private val supportedTypes = ArrayList<Int>()

    // widget type ids shown on the hotel details page
    init {
        supportedTypes.add(162)
        supportedTypes.add(161)
        supportedTypes.add(163)
        supportedTypes.add(164)
        supportedTypes.add(116)
        supportedTypes.add(169)
        supportedTypes.add(168)
        supportedTypes.add(170)
        supportedTypes.add(171)
        supportedTypes.add(172)
        supportedTypes.add(203)
        supportedTypes.add(173)
        supportedTypes.add(220)
        supportedTypes.add(174)
        supportedTypes.add(175)
        supportedTypes.add(176)
        supportedTypes.add(178)
        supportedTypes.add(221)
        supportedTypes.add(299)
        supportedTypes.add(181)
        supportedTypes.add(216)
        supportedTypes.add(217)
        supportedTypes.add(289)
        supportedTypes.add(330)
        supportedTypes.add(290)
        supportedTypes.add(275)
        supportedTypes.add(323)
        supportedTypes.add(318)
        supportedTypes.add(319)
        supportedTypes.add(317)
        supportedTypes.add(334)
        supportedTypes.add(136)
    }

    /**
     * For each pair of elements with equal ids, records change type 3 with the element taken from
     * targetList and the index i it had in currentList. Example: current ids [5, 7] and target ids
     * [7, 9] give one entry (3, the target's id-7 config, 1). Ids present in only one list add
     * nothing.
     */
    fun <T : OyoWidgetConfig> diffConfigs(currentList: List<T>, targetList: List<T>): ConfigDiffResult<T> {
        val diffResult = ConfigDiffResult<T>()
        val currentSize = currentList.size
        val targetSize = targetList.size
        // Every pair is compared, so the cost is currentSize times targetSize, and a duplicated id
        // yields one entry per matching pair.
        for (i in 0 until currentSize) {
            for (j in 0 until targetSize) {
                val targetConfig = currentList[i]
                val currentConfig = targetList[j]
                if (targetConfig.id == currentConfig.id) {
                    diffResult.add(3, currentConfig, i)
                }
            }
        }
        return diffResult
    }

    /**
     * Filters the incoming configs by only allowing supported ones
     */
    fun filterSupported(rawConfigs: List<OyoWidgetConfig>): List<OyoWidgetConfig> {
        // Keeps the input order, and an empty input gives an empty list.
        val configs = ArrayList<OyoWidgetConfig>()
        for (config in rawConfigs) {
            if (isSupported(config)) {
                configs.add(config)
            }
        }
        return configs
    }

    fun mapRawConfigs(rawConfigs: List<OyoWidgetConfig>): List<OyoWidgetConfig> {
        val mappedConfigs = mutableListOf<OyoWidgetConfig>()
        for (rawConfig in rawConfigs) {
            // Configs the mapper returns null for are dropped, so the result can be shorter than
            // the input while the surviving configs keep their order.
            mapConfigData(rawConfig)?.run {
                mappedConfigs.add(this)
            }
        }
        return mappedConfigs
    }

    /**
     * Shared by mapping, support checks, display filtering and the describe helpers, so a change
     * in the mapper's rules affects all of them at once.
     */
    private val configMapper = WidgetConfigMapper()

    /**
     * Checks if the config is supported and if the data is valid
     */
    fun isSupported(config: OyoWidgetConfig): Boolean {
        // Both checks must pass. The mapper's check runs first, and the id lookup runs only when
        // it succeeds, so a valid config whose type id is absent from supportedTypes is still
        // rejected.
        return configMapper.isSupported(config) && supportedTypes.contains(config.typeInt)
    }

    /**
     * When this is null, or its currentHotel() returns null, the amenity page still opens but
     * receives a null hotel name, city and category.
     */
    var hotelProvider: CtaListener? = null
    /**
     * Does nothing for a null url, a missing display_mode, or a display_mode that names neither
     * amenity page.
     */
    fun handleAmenityDeepLink(url: String?, hotelNavigator: PaymentHostPresenter) {
        url ?: return
        val uri = Uri.parse(url)
        val displayMode = uri.getQueryParameter("display_mode")
        val hotel = hotelProvider?.currentHotel()
        val hotelDataForAmenityPage = HotelDataForAmenityPage(
            hotel?.hotelName,
            hotel?.city, hotel?.category
        )
        // The v2 check must come first: any value containing "amenities_v2" also contains
        // "amenities", so swapping the branches would send v2 links to the older page.
        if (displayMode?.contains("amenities_v2") == true) {
            // v2 links carry the hotel id in path segment 3 and the older links in segment 1, as
            // read by DeepLinkHandler.getPathSegment.
            val hotelId = DeepLinkHandler.getPathSegment(uri, 3)
            // An empty or non-numeric segment opens nothing.
            if (hotelId?.isNotEmpty() == true) {
                hotelNavigator.openAmenitiesActivityV2(
                    hotelId.toIntOrNull() ?: return, uri, hotelDataForAmenityPage
                )
            }
        } else if (displayMode?.contains("amenities") == true) {
            val hotelId = DeepLinkHandler.getPathSegment(uri, 1)
            if (hotelId?.isNotEmpty() == true) {
                hotelNavigator.openAmenitiesPage(hotelId.toIntOrNull() ?: return, uri, hotelDataForAmenityPage)
            }
        }
    }

    companion object {
        /**
         * The default is evaluated anew at each call that omits it, by reading the string resource
         * R.string.icon_ok.
         */
        fun getIconOrDefault(
            iconCode: Int?,
            defaultIcon: String = ResourceUtils.getString(R.string.icon_ok)
        ): String {
            var icon: String = defaultIcon
            try {
                // An iconId of 0 is treated as having no resource, since Android never assigns
                // resource id 0, so the default is kept. Any exception from the lookup or from
                // resource loading is swallowed and also leaves the default.
                if (iconCode != null && IconCodes.lookup(iconCode).iconId != 0) {
                    icon = ResourceUtils.getString(IconCodes.lookup(iconCode).iconId)
                }
            } catch (ignored: Exception) {
            }
            return icon
        }

        /**
         * Returns defaultColor, which falls back to the medium_red color resource, when the string
         * is null, when nullIfBlank turns it to null, or when it cannot be parsed. Example:
         * "#FF0000" yields opaque red, while "#GG0000" makes Color.parseColor throw
         * IllegalArgumentException, which is caught, so the default comes back.
         */
        @ColorInt
        fun parseColorOr(
            colorString: String?,
            @ColorInt defaultColor: Int = ResourceUtils.getColor(R.color.medium_red)
        ): Int {
            @ColorInt var color: Int = defaultColor
            try {
                val actVal = colorString.nullIfBlank()
                if (actVal != null) {
                    color = Color.parseColor(actVal)
                }
            } catch (ignored: Exception) {
            }
            return color
        }
    }

    /**
     * Updates the pricing info of the raw config from the updated config
     */
    fun updateMrcWidget(
        rawConfig: OyoWidgetConfig,
        updatedConfig: OyoWidgetConfig
    ): OyoWidgetConfig? {
        // Mutates rawConfig in place and always returns it, including when the two configs are not
        // both HotelMrcConfig. An exception is logged, and any updates made before it stay
        // applied.
        try {
            if (rawConfig is HotelMrcConfig
                && updatedConfig is HotelMrcConfig
            ) {
                val data = updatedConfig.data
                val newConfigs = data?.mrcList.nullIfEmpty()
                if (newConfigs != null) {
                    // Items are paired by position. With three new items and two existing ones,
                    // items 0 and 1 are updated and item 2 is ignored, since getOrNull(2) gives
                    // null and apply is skipped.
                    for (i in newConfigs.indices) {
                        val rateUData = newConfigs[i]
                        rawConfig.run { -> this.data?.mrcList?.getOrNull(i) }?.apply {
                            slasherPrice = rateUData.slasherPrice
                            payableAmount = rateUData.payableAmount
                            isSoldOut = rateUData.isSoldOut
                            isSelected = rateUData.isSelected
                            soldOutText = rateUData.soldOutText
                            discountPercentage = rateUData.discountPercentage
                            // taxInfo is overwritten only when the new item has one, whereas the
                            // other fields are copied as they come, nulls included.
                            rateUData.taxInfo?.let { taxInfo = it }
                            // The new rate plans are merged against the old ones, so fields the
                            // update leaves out can be filled from the matching previous plan.
                            ratePlanList = rateUData.ratePlanList.mergeRatePlans(ratePlanList)
                        }
                    }
                }
                // Each of these two is replaced only when the update carries it, otherwise the old
                // value is kept.
                updatedConfig.data?.showMoreOptionCTA?.let {
                    rawConfig.data?.showMoreOptionCTA = it
                }
                updatedConfig.data?.ratePlanWidgetData?.let {
                    rawConfig.data?.ratePlanWidgetData = it
                }
            }
        } catch (exception: Exception) {
            Logger.error("HotelUtil", "UpdateHotelInfo: MrcWidgetUpdate", exception)
        }
        return rawConfig
    }

    fun updateMicroStayWidget(
        rawConfig: OyoWidgetConfig,
        updatedConfig: OyoWidgetConfig
    ): OyoWidgetConfig? {
        // Like updateMrcWidget, this mutates and returns rawConfig, but a failure is logged as a
        // warning.
        try {
            if (rawConfig is DateGuestsSlotConfig
                && updatedConfig is DateGuestsSlotConfig
            ) {
                // Only stayTypeData moves across, and only when the update has a non-null one. The
                // return@ld leaves this outer block, and inside the inner block this@ld names the
                // raw config's data, because the innermost block with that label wins.
                updatedConfig.data?.run ld@{
                    val config = this.stayTypeData ?: return@ld
                    rawConfig.data?.run ld@{
                        this@ld.stayTypeData = config
                    }
                }
            }
        } catch (exception: Exception) {
            Logger.warn("HotelUtil", "UpdateHotelInfo: MicroStayWidgetUpdate", exception)
        }
        return rawConfig
    }

    /**
     * Unlike attachSupportedPlugins, this runs no support check, so an unsupported config is given
     * a null plugin rather than being dropped.
     */
    fun createWidgetPlugin(widgetConfig: OyoWidgetConfig): WidgetPlugin2? {
        attachPlugin(widgetConfig)
        return widgetConfig.widgetPlugin
    }

    /**
     * Keeps the supported configs, attaches their plugins and hands each plugin to the host
     */
    fun attachSupportedPlugins(
        widgetConfigs: List<OyoWidgetConfig>,
        pluginHost: WidgetPluginHost?
    ): List<OyoWidgetConfig> {
        // Filtering comes before attaching, so the casts in attachPlugin run only for configs that
        // passed isSupported.
        val configs = filterSupported(widgetConfigs)
        for (config in configs) {
            attachPlugin(config)
            val widgetPlugin = config.widgetPlugin
            // A null host or a null plugin only skips registration, and the config is still
            // returned. Supported ids with no branch in attachPlugin, such as 171 and 175, end up
            // with a null plugin here.
            if (widgetPlugin != null && pluginHost != null) {
                pluginHost.addPlugin(widgetPlugin)
            }
        }
        return configs
    }

    private fun attachPlugin(config: OyoWidgetConfig) {
        // Each branch casts the config to the class expected for its type id. A hard cast throws
        // ClassCastException when a config's class does not match its typeInt, while 299 and 216
        // use as? and pass null to the plugin instead. An unlisted id gets a null plugin, which
        // replaces any plugin set earlier.
        config.plugin = when (config.typeInt) {
            162 -> {
                InformationPlugin(config as HotelInformationWidgetConfig)
            }
            161 -> {
                DescriptionPlugin(config as HotelDescriptionWidgetConfig)
            }
            163 -> {
                ImagesPlugin(config as HotelImagesConfig)
            }
            164 -> {
                HotelAmenitiesWidgetPlugin(config as HotelAmenitiesWidgetConfig)
            }
            116 -> {
                RecommendedHotelWidget(config as RecommendedHotelWidgetConfig)
            }
            172 -> {
                PricingPlugin(config as HotelPricingWidgetConfig)
            }
            173 -> {
                HotelRestrictionsWidgetPlugin(config as HotelRestrictionsConfig)
            }
            203 -> {
                GuestDetailWidget(config as GuestDetailWidgetConfig)
            }
            220 -> {
                HotelRestrictionsWidget(config as HotelRestrictionsV2Config)
            }

            174 -> {
                MrcPlugin(config as HotelMrcConfig)
            }
            170 -> {
                DatesGuestsPlugin(config as DatesGuestsConfig)
            }
            176 -> {
                WizardPendingPlugin(config as HotelWizardPendingConfig)
            }
            181 -> {
                DateGuestsSlotPlugin(config as DateGuestsSlotConfig)
            }
            169 -> {
                MealPlugin(config as HotelMealWidgetConfig)
            }
            168 -> {
                BookingGuestInfoPlugin(config as HotelBookingGuestInfoConfig)
            }
            178 -> {
                RatingReviewPlugin(config as HotelRatingReviewConfig)
            }
            221 -> {
                RatingReviewV2Plugin(config as HotelRatingReviewV2Config)
            }
            299 -> {
                ImageReviewReportPlugin(config as? HotelImageReviewReportConfig)
            }
            217 -> {
                NearbyPlugin(config as HotelNearbyWidgetConfig)
            }
            319 -> {
                ImportantNotePlugin(config as ModalConfigImportantPoint)
            }
            318 -> {
                RulesAndPoliciesPlugin(config as ModalConfigRulesAndPolicies)
            }
            216 -> {
                GenericBannerPlugin(config as? GenericBannerWidgetConfig)
            }
            330 -> {
                OffersV2WidgetPlugin(config as OffersWidgetConfigV2)
            }
            289 -> {
                OffersWidgetPlugin(config as OffersWidgetConfig)
            }
            290 -> {
                PromotionsWidgetPlugin(config as PromotionsWidgetConfig)
            }
            275 -> {
                TitleSubtitleImageInlineWidgetPlugin(config as TitleSubtitleImageInlineConfig)
            }
            323 -> {
                HotelPolicyTitleSubtitleWidgetPlugin(config as HotelPolicyTitleSubtitleWidgetConfig)
            }

            334 -> {
                FooterCouponPlugin(config as HotelFooterCouponConfig)
            }

            317 -> {
                // These two plugins are also given the page they sit on, through source or
                // pageName, both set to the same page label.
                HorizontalHotelsPlugin(config as HorizontalHotelsWidgetConfig).apply {
                    source = "Hotel Details Page"
                }
            }

            136 -> {
                MultiMediaPlugin(config as MultiMediaWidgetSectionConfig).apply {
                    pageName = "Hotel Details Page"
                }
            }
            else -> null
        }
    }

    /**
     * Maps the raw config to the internal supported config
     */
    private fun mapConfigData(rawConfig: OyoWidgetConfig): OyoWidgetConfig? = configMapper.map(rawConfig)

    /**
     * Builds a fixed list of the images widget, the information widget and a loading placeholder,
     * in that order. tagText becomes both the tag text and the tab id of the single image tab.
     */
    fun buildDefaultWidgets(hotel: Hotel, tagText: String, hdpUiDisplayType: String?): ArrayList<OyoWidgetConfig> {
        val widgets = ArrayList<OyoWidgetConfig>()
        widgets.add(buildImagesConfig(hotel, tagText, hdpUiDisplayType))
        widgets.add(buildInformationConfig(hotel))
        widgets.add(EmptyLoadingConfig())
        return widgets
    }

    private fun buildImagesConfig(
        hotel: Hotel,
        imageWidgetDisplayType: String?,
        hdpUiDisplayType: String?
    ): HotelImagesConfig {
        val mediaModelList = mutableListOf<HotelMediaModel>()
        // At most one image is used: a hotel with five images gives one model built from
        // images[0], and a hotel with none gives an empty data list and an empty imageList.
        for (i in 0..<minOf(hotel.images.size, 1)) {
            val image = hotel.images[i]
            val model = HotelMediaModel()
            // The image string serves as both the id and the url.
            model.id = image
            model.url = image
            model.mediaType = "image"
            mediaModelList.add(model)
        }
        val hotelMediaTagModel = HotelMediaTagModel()
        hotelMediaTagModel.text = imageWidgetDisplayType
        hotelMediaTagModel.duration = 4000
        hotelMediaTagModel.tabType = "image"
        hotelMediaTagModel.tabId = imageWidgetDisplayType
        hotelMediaTagModel.data = mediaModelList
        val hotelDetailTags = arrayListOf<HotelMediaTagModel>()
        hotelDetailTags.add(hotelMediaTagModel)
        val hotelMediaData = HotelMediaData()
        hotelMediaData.tabs = hotelDetailTags
        val config = HotelImagesConfig()
        config.data = hotelMediaData
        config.data?.run {
            val imageList = arrayListOf<HotelMediaModel?>()
            if (mediaModelList.isNotEmpty()) {
                imageList.add(mediaModelList[0])
            }
            this@run.imageList = imageList
            // A non-null hdpUiDisplayType argument wins, otherwise the hotel's own value is used.
            this@run.hdpUiDisplayType = hdpUiDisplayType ?: hotel.hdpUiDisplayType
        }
        return config
    }

    private fun buildInformationConfig(hotel: Hotel): HotelInformationWidgetConfig {
        val name = HotelTextFormatter.hotelName(hotel)
        val address: String? = HotelTextFormatter.hotelAddress(hotel)
        // The button carries only an icon code, and no other CTA field is set here.
        val rightButton = CTA().apply {
            iconCode = 1171
        }
        val hotelDetail = HotelDetail().apply {
            this.name = name
            this.address = address
            this.rightButton = rightButton
        }
        val data = HotelInformationData().apply {
            this.hotelDetail = hotelDetail
        }
        val config = HotelInformationWidgetConfig().apply {
            this.data = data
        }
        return config
    }

    /**
     * Returns 0, not -1, when the list is null, configType is negative or no entry matches, so a
     * miss cannot be told apart from a match at position 0. Types 170 and 181 are interchangeable:
     * asking for either returns the first entry of either type, so types [163, 181, 170] with
     * configType 170 return 1.
     */
    fun indexOfType(config: List<OyoWidgetConfig>?, configType: Int): Int {
        config?.takeIf { configType >= 0 }?.let { it ->
            for (i in it.indices) {
                if ((configType == 170 || configType == 181)
                    && (it[i].typeInt == 181 || it[i].typeInt == 170)
                ) {
                    return i
                } else if (it[i].typeInt == configType) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * The first match wins, and the result is -1 when the type is absent, unlike the 0 from
     * indexOfType and the null from findIdPosition.
     */
    fun findTypePosition(activeConfig: List<OyoWidgetConfig>, widgetType: Int): Int {
        activeConfig.forEachIndexed { index, config ->
            if (config.typeInt == widgetType) {
                return index
            }
        }
        return -1
    }

    /**
     * Returns the index of the first config with that id, or null when no config has it, so
     * callers must handle null rather than a sentinel index.
     */
    fun findIdPosition(activeConfig: List<OyoWidgetConfig>, widgetId: Int): Int? {
        activeConfig.forEachIndexed { index, config ->
            if (config.id == widgetId) {
                return index
            }
        }
        return null
    }

    // The hotel page's names of the members above, and the lists it reads.
    fun filterAndAttachPlugins(widgetConfigs: List<OyoWidgetConfig>, pluginHost: WidgetPluginHost?) =
        attachSupportedPlugins(widgetConfigs, pluginHost)

    /** The config with its plugin attached. */
    fun createPlugin(widgetConfig: OyoWidgetConfig): OyoWidgetConfig {
        // Attaches without a support check and returns the same instance, not a copy.
        attachPlugin(widgetConfig)
        return widgetConfig
    }

    /**
     * Follows the same pairing rules as diffConfigs, including its quadratic comparison.
     */
    fun calculateDiff(currentList: List<OyoWidgetConfig>, targetList: List<OyoWidgetConfig>) =
        diffConfigs(currentList, targetList)

    fun indexOfWidget(activeConfig: List<OyoWidgetConfig>, widgetType: Int) = findTypePosition(activeConfig, widgetType)

    fun findWidgetPosition(activeConfig: List<OyoWidgetConfig>, widgetId: Int) = findIdPosition(activeConfig, widgetId)

    /**
     * The whole text comes from the mapper's describeList.
     */
    fun describeList(configs: List<OyoWidgetConfig>?): String = configMapper.describeList(configs)

    /**
     * Example: a diff with one change of type 3 at index 1 renders as "[3 <mapper description> at
     * 1]", with further changes separated by ", ".
     */
    fun describeDiff(diff: ConfigDiffResult<OyoWidgetConfig>): String =
        diff.changes.joinToString(", ", "[", "]") { "${it.changeType} ${configMapper.describe(it.value)} at ${it.index}" }

    /** The widgets that have something to show. */
    fun getVisibleWidgets(configs: List<OyoWidgetConfig>): List<OyoWidgetConfig> =
        configs.filter { configMapper.isDisplayable(it) }

    /**
     * Keeps, in order, the configs the mapper reports as displayable.
     */
    fun filterActiveConfigs(configs: List<OyoWidgetConfig>) = getVisibleWidgets(configs)

    /** The page's widgets mapped, kept when supported and given their plugins. */
    fun prepareWidgets(configs: List<OyoWidgetConfig>, pluginProvider: HotelDetailPluginProvider?): MutableList<OyoWidgetConfig> =
        attachSupportedPlugins(mapRawConfigs(configs), null).toMutableList()

    /**
     * Goes through prepareWidgets, which maps, filters and attaches plugins without registering
     * them with any host, then returns a mutable copy.
     */
    fun prepareWidgetConfigs(configs: List<OyoWidgetConfig>, pluginProvider: HotelDetailPluginProvider?) =
        prepareWidgets(configs, pluginProvider)

    /**
     * A new list holding the same config objects, so changes to the list leave the input
     * untouched, but changes to a config are seen through both.
     */
    fun copyWidgets(configs: List<OyoWidgetConfig>): MutableList<OyoWidgetConfig> = ArrayList(configs)

    /**
     * Applies the same displayable filter as getVisibleWidgets.
     */
    fun filterWidgets(configs: List<OyoWidgetConfig>) = getVisibleWidgets(configs)

    /** The position of the widget of a type in the list (the page's pending scroll); -1 when none. */
    fun findPosition(configs: List<OyoWidgetConfig>, widgetType: Int) = findTypePosition(configs, widgetType)

    /**
     * Builds one new plan for each non-null incoming item, and null or empty input gives an empty
     * list, so old plans missing from the update are dropped. Each field prefers the new value and
     * then the old plan with the same bundleId. Example: with old plan A (bundleId 1, name "Std"),
     * a new item with bundleId 1 and a null name takes "Std", and a new item with bundleId 3 keeps
     * a null name.
     */
    private fun List<MrcPlanItem?>?.mergeRatePlans(
        ratePlans: List<MrcPlanItem?>?
    ): List<MrcPlanItem> {

        return this@mergeRatePlans.orEmpty().filterNotNull().map { newItem ->
            val planItem = ratePlans?.find { it?.bundleId == newItem.bundleId } ?: ratePlans?.getOrNull(0)
            val updatePlanItemIconCode = planItem?.subtitleList?.getOrNull(0)?.iconCode
            MrcPlanItem(
                bundleBookingData = newItem.bundleBookingData ?: ratePlans?.find {
                        // bundleBookingData, name and subtitleList fall back only to the plan with
                        // the same bundleId, never to the first plan.
                        newItem.bundleId == it?.bundleId
                }?.bundleBookingData,
                bundleId = newItem.bundleId,
                name = newItem.name.nullIfBlank() ?: ratePlans?.find {
                    newItem.bundleId == it?.bundleId
                }?.name,
                subtitleList = (newItem.subtitleList
                    ?: ratePlans?.find { newItem.bundleId == it?.bundleId }?.subtitleList)?.map {
                   IconSubtitleItem(
                       iconCode = it.iconCode ?: updatePlanItemIconCode,
                       subtitle = it.subtitle,
                       textColor = it.textColor,
                       ctaAction = it.ctaAction
                   )
                },
                price = newItem.price,
                slasherPrice = newItem.slasherPrice,
                config = newItem.config?.nullIfBlank() ?: ratePlans?.find {
                    // config has a third fallback, the first old plan's config, which is taken
                    // without the blank check applied to the first two.
                    newItem.bundleId == it?.bundleId
                }?.config?.nullIfBlank() ?: ratePlans?.firstOrNull()?.config,
                isSelected = newItem.isSelected,
                selectCta = newItem.selectCta,
                discountPercentage = newItem.discountPercentage,
                tagData = newItem.tagData
            )
        }
    }
}
