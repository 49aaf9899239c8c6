/*
 * Turns the booking confirmation data held by a BookingConfirmationRepo into widget configs ready
 * to show, and answers page questions about the booking. fetchWidgetsData builds the request URL
 * and fetches the widgets. Then, on the IO dispatcher, it filters the main list to supported,
 * allowed type ids and attaches a type-specific plugin to each config; bottom sheet widgets get
 * plugins without filtering. Most plugins, and the lazily built registry, get loggers created from
 * the repository's current booking. Other methods read or trim the widget lists the repository
 * holds, for example to get cancel data, directions data and rating reasons.
 */
package unnamed

import android.content.Intent
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.Notification
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData
import com.lormevan.consumer.bookingconfirmation.model.api.BookingConfirmationWidgets
import com.lormevan.consumer.bookingconfirmation.model.common.BcpCancelLoggerModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingBottomSheetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingManageConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentPlainConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionConfig
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig
import com.lormevan.consumer.bookingconfirmation.widget.bookingInfo.ModalBookingInfoConfig
import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.ModelBannerDealConfig
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.ModalConfigImportantPoint
import com.lormevan.consumer.bookingconfirmation.widget.needhelp.BookingNeedHelpConfig
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalConfigRulesAndPolicies
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.GenericRewardWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.TitleSubtitleImgV2WidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelAmenitiesWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsConfig
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsV2Config
import com.lormevan.consumer.hotel_v2.model.IconTitleToggleWidgetConfig
import com.lormevan.consumer.hotel_v2.model.MarqueeColorWidgetConfig
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfig
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfigV2
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig
import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no booking or widget state of its own apart from the lazy registry; everything is read
 * from or written back to repository, and ioDispatcher can be swapped through the constructor.
 */
class BcpWidgetsUseCase(
    private val repository: BookingConfirmationRepo,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Used both to map raw configs and, through isSupported, to decide which server widgets
     * survive filtering.
     */
    private val widgetMapper = WidgetConfigMapper()
    private val ctaIdFormatter = CtaIdFormatter()

    // Widget type ids kept when filtering the server widgets list
    private val widgetTypesToKeep =
        arrayListOf(
            189,
            191,
            291,
            192,
            193,
            275,
            173,
            276,
            116,
            262,
            263,
            220,
            164,
            289,
            330,
            290,
            318,
            319,
            274,
            320,
            136,
            321,
            326,
            327,
        )

    /**
     * A single instance, shared by every caller of ctaListenerProvider, that forwards each CTA
     * click to the private onCtaClick.
     */
    private val ctaListener =
        object : CtaListener {
            override fun onCtaClick(cta: CTA) {
                onCtaClick(cta)
            }
        }

    private val ctaListenerProvider =
        object : CtaListenerFactory {
            // Returns the same listener on every call rather than creating a new one.
            override fun getCtaListener(): CtaListener? = ctaListener
        }

    private val loggerProvider =
        object : LoggerFactory {
            // Each call builds a new logger from getBooking() at that moment, so loggers created
            // after the booking loads see it, while earlier ones do not.
            override fun createLogger(): BookingLogger = BookingConfirmationLogger(getBooking())
        }

    /**
     * Created on the first registry() call, which only happens inside a successful
     * fetchWidgetsData that has a widgets list; both factories are set before any use.
     */
    private val widgetRegistry by lazy {
        BcpWidgetRegistry().apply {
            setCtaListenerFactory(ctaListenerProvider)
            setLoggerFactory(loggerProvider)
        }
    }

    fun getRestrictionsConfig(): HotelRestrictionsConfig? {
        // Reads the stored list, not a fresh fetch, and returns null when nothing has been stored
        // yet.
        val widgets = repository.getWidgetsList() ?: return null
        // Takes only the first type 173 entry; later ones are ignored.
        val rawConfig = widgets.firstOrNull { it?.typeInt == 173 } ?: return null
        val mapped = widgetMapper.map(rawConfig)
        // The safe cast yields null instead of throwing if the mapper returns some other class for
        // this type id.
        return mapped as? HotelRestrictionsConfig
    }

    /**
     * The Boolean is true only when a booking id was found; callers get a BookingDataConfig in
     * every case, so a null intent yields false with a default config.
     */
    fun parseBookingIntent(intent: Intent?): Pair<Boolean, BookingDataConfig> {
        if (intent == null) {
            return Pair(false, BookingDataConfig())
        }

        // Sources are tried in order: a non-empty booking_id string, then the invoiceNumber of a
        // booking_object parcelable, then the id of a Notification extra. For example, booking_id
        // "" plus a booking_object with invoiceNumber "INV1" gives "INV1".
        val bookingId =
            when {
                intent.hasExtra("booking_id") && !StringUtils.isEmpty(intent.getStringExtra("booking_id")) ->
                    intent.getStringExtra("booking_id")
                intent.hasExtra("booking_object") && intent.getParcelableExtra<Booking>("booking_object") != null ->
                    intent.getParcelableExtra<Booking>("booking_object")?.invoiceNumber
                else -> intent.getParcelableExtra<Notification>(Notification.TAG)?.id
            }
        // Whether StringUtils.isEmpty reports the resolved id empty decides between the full and
        // the bare config.
        val isBookingIdPresent = !StringUtils.isEmpty(bookingId)

        val config =
            if (isBookingIdPresent) {
                // The extra fields are read only when an id exists; position defaults to -1 and
                // both flags default to false when the extras are absent.
                BookingDataConfig(
                    invoiceNumber = bookingId,
                    displayMode = intent.getStringExtra("display_mode"),
                    toModifyBooking = intent.getBooleanExtra("modify_booking", false),
                    searchRequestId = intent.getStringExtra("search_request_id"),
                    searchHotelPosition = intent.getIntExtra("position", -1),
                    isNewBooking = intent.getBooleanExtra("is_new_booking", false),
                )
            } else {
                // Keeps whatever empty value was resolved as invoiceNumber, with all other fields
                // at their defaults.
                BookingDataConfig(invoiceNumber = bookingId)
            }

        return Pair(isBookingIdPresent, config)
    }

    /**
     * Returns a new list of mapped configs, skipping null entries and keeping order; a null or
     * empty input yields an empty list.
     */
    fun toWidgetConfigs(widgets: List<OyoWidgetConfig?>?): List<OyoWidgetConfig> {
        val result = ArrayList<OyoWidgetConfig>()
        if (AppUtils.isNullOrEmpty(widgets)) {
            return result
        }
        // The not-null assertion relies on the AppUtils.isNullOrEmpty check above having returned
        // early for null.
        widgets!!.forEach { widget ->
            if (widget != null) {
                result.add(widgetMapper.map(widget))
            }
        }
        return result
    }

    /**
     * False for null, for configs the mapper does not support, and for type ids missing from
     * widgetTypesToKeep.
     */
    private fun isKeptWidget(config: OyoWidgetConfig?): Boolean {
        if (config == null) return false
        return if (widgetMapper.isSupported(config)) {
            widgetTypesToKeep.contains(config.typeInt)
        } else {
            false
        }
    }

    /**
     * Attaches a plugin to each config in place and returns the configs that were processed. With
     * shouldMapAndSetup true, only kept widgets are processed; otherwise every non-null entry is.
     */
    fun resolveWidgets(
        widgets: List<OyoWidgetConfig?>,
        shouldMapAndSetup: Boolean,
        listener: PluginListener? = null,
    ): List<OyoWidgetConfig> {
        // In both branches the returned list is new, but its elements are the same config objects
        // as in widgets.
        val rawConfigs = if (shouldMapAndSetup) filterKeptWidgets(widgets) else widgets.filterNotNull()
        rawConfigs.forEach { config ->
            setupPlugin(config)
            // Reads widgetPlugin after setupPlugin has assigned plugin, and reports it to the
            // optional listener in list order.
            config.widgetPlugin?.let { plugin ->
                listener?.onPluginAdded(plugin)
            }
        }
        return rawConfigs
    }

    /**
     * Overwrites pageName and plugin on the config itself. Each type id must arrive with its
     * matching config class, because the hard casts below throw ClassCastException otherwise.
     */
    private fun setupPlugin(config: OyoWidgetConfig) {
        config.pageName = "Bcp"
        val plugin: WidgetPlugin2? =
            when (config.typeInt) {
                // Most branches attach a new BookingConfirmationLogger built from the booking at
                // setup time. Types 323, 263, 136 and 290 get no logger from this method.
                164 -> {
                    val cfg = config as HotelAmenitiesWidgetConfig
                    HotelAmenitiesWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                173 -> {
                    val cfg = config as HotelRestrictionsConfig
                    HotelRestrictionsWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                // The AppConfig flag chooses the config class that a type 189 widget must carry:
                // flag off expects BookingInfoConfig, flag on expects ModalBookingInfoConfig.
                189 -> {
                    if (!AppConfig.getInstance().isModalBookingInfoEnabled()) {
                        val cfg = config as BookingInfoConfig
                        BookingInfoWidgetPlugin(cfg).apply {
                            setLogger(BookingConfirmationLogger(getBooking()))
                        }
                    } else {
                        val cfg = config as ModalBookingInfoConfig
                        ModalBookingInfoWidgetPlugin(cfg).apply {
                            setLogger(BookingConfirmationLogger(getBooking()))
                        }
                    }
                }
                220 -> {
                    val cfg = config as HotelRestrictionsV2Config
                    HotelRestrictionsV2WidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                // Not in widgetTypesToKeep, so this branch only runs for configs passed with
                // shouldMapAndSetup false.
                323 -> {
                    val cfg = config as HotelPolicyTitleSubtitleWidgetConfig
                    HotelPolicyTitleSubtitleWidgetPlugin(cfg)
                }
                326 -> {
                    val cfg = config as IconTitleToggleWidgetConfig
                    IconTitleToggleWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                289 -> {
                    config.pageName = "Bcp"
                    val cfg = config as OffersWidgetConfig
                    OffersWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                330 -> {
                    config.pageName = "Bcp"
                    val cfg = config as OffersWidgetConfigV2
                    OffersV2WidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                263 -> {
                    GenericRewardWidgetPlugin(config as GenericRewardWidgetConfig)
                }
                116 -> {
                    val cfg = config as RecommendedHotelWidgetConfig
                    RecommendedHotelWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                262 -> {
                    val cfg = config as TitleSubtitleImgV2WidgetConfig
                    TitleSubtitleImgV2WidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                191 -> {
                    val cfg = config as BookingPaymentWidgetConfig
                    BookingPaymentWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                291 -> {
                    val cfg = config as BookingPartialPaymentWidgetConfig
                    DefaultPartialPaymentWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                192 -> {
                    val cfg = config as BookingPaymentPlainConfig
                    BookingPaymentPlainWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                193 -> {
                    val cfg = config as BookingManageConfig
                    BookingManageWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                275 -> {
                    val cfg = config as TitleSubtitleImageInlineConfig
                    TitleSubtitleImageInlineWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                276 -> {
                    val cfg = config as MarqueeColorWidgetConfig
                    MarqueeColorWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                320 -> {
                    val cfg = config as BookingNeedHelpConfig
                    NeedHelpWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                274 -> {
                    val cfg = config as FeedbackCollectionConfig
                    FeedbackCollectionWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                321 -> {
                    val cfg = config as ModelBannerDealConfig
                    DealBannerWidgetPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                318 -> {
                    val cfg = config as ModalConfigRulesAndPolicies
                    RulesAndPoliciesPlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                319 -> {
                    val cfg = config as ModalConfigImportantPoint
                    ImportantNotePlugin(cfg).apply {
                        setLogger(BookingConfirmationLogger(getBooking()))
                    }
                }
                // Sets the page name on the plugin, separately from the "Bcp" already set on the
                // config.
                136 -> {
                    val cfg = config as MultiMediaWidgetSectionConfig
                    MultiMediaPlugin(cfg).apply {
                        pageName = "Booking Confirmed Page"
                    }
                }
                290 -> {
                    val cfg = config as PromotionsWidgetConfig
                    // Receives only the booking status, read once at setup, instead of a logger.
                    PromotionsWidgetPlugin(cfg).apply {
                        setBookingStatus(getBooking()?.status)
                    }
                }
                else -> null
            }
        // For any unlisted type this assigns null, clearing any plugin set earlier on the same
        // config.
        config.plugin = plugin
    }

    /**
     * Only the first type 291 widget is updated, and only if setup attached a
     * DefaultPartialPaymentWidgetPlugin to it. Otherwise the call does nothing.
     */
    suspend fun updatePaymentOptions(item: PaymentOptionItemConfig) {
        repository
            .getWidgetsList()
            ?.firstOrNull { it?.typeInt == 291 }
            ?.widgetPlugin
            ?.let { it as? DefaultPartialPaymentWidgetPlugin }
            ?.setPaymentOption(item)
    }

    /**
     * Returns the repository result unchanged. On success its widget configs have been given
     * plugins in place before the method returns.
     */
    suspend fun fetchWidgetsData(
        bookingId: String?,
        showCache: Boolean,
        couponCode: String? = null,
        areDetailsVerified: Boolean? = false,
        xVarDiffPhone: String? = null,
    ): ApiResult<BookingConfirmationWidgets?> {
        // Login state and WhatsApp consent are read from repository at call time;
        // areDetailsVerified of null counts as false through BooleanUtils.isTrue.
        val url = bcpUrl(bookingId, showCache, couponCode, repository.isLoggedIn(), repository.hasWhatsAppConsent(), BooleanUtils.isTrue(areDetailsVerified), xVarDiffPhone)
        // The network call runs in the caller's context; only the plugin setup below moves to
        // ioDispatcher.
        val apiResult = repository.fetchBcpWidgetsList(url)
        withContext(ioDispatcher) {
            if (apiResult.status == ApiResult.Status.SUCCESS) {
                // The filtered list that resolveWidgets returns is discarded, so widgetsList in
                // the result still holds every widget, and filtered-out ones get no plugin from
                // this call. The registry is passed as listener and is created here on first use.
                apiResult.data?.widgetsList?.let { widgets ->
                    resolveWidgets(widgets, true, registry())
                }
                // Bottom sheet widgets skip filtering and get no listener, so their plugins are
                // not reported to the registry.
                apiResult.data?.bottomSheetWidget?.let { bottomSheet ->
                    resolveWidgets(bottomSheet, false)
                }
            }
        }
        return apiResult
    }

    /**
     * Keeps input order and drops every entry that isKeptWidget rejects.
     */
    private fun filterKeptWidgets(list: List<OyoWidgetConfig?>): List<OyoWidgetConfig> {
        val res = ArrayList<OyoWidgetConfig>()
        list.forEach {
            if (isKeptWidget(it)) {
                // The not-null assertion cannot fail here, because isKeptWidget returns false for
                // null.
                res.add(it!!)
            }
        }
        return res
    }

    /**
     * Returns null unless the stored bottom sheet widget is already a FeedbackCollectionConfig;
     * the mapped result is hard cast back to that class.
     */
    fun getFeedbackCollectionConfig(): FeedbackCollectionConfig? {
        val rawConfig = repository.getBottomSheetWidget() as? FeedbackCollectionConfig
        return rawConfig?.let { widgetMapper.map(it) as FeedbackCollectionConfig }
    }

    fun getRatingReasons(): List<String> {
        val config = repository.getBottomSheetWidget()
        // Any bottom sheet widget other than type 194, including a missing one, returns an empty
        // list at once; a type 194 widget of the wrong class gives null and also ends as an empty
        // list.
        val bookingBottomSheetConfig =
            if (config?.typeInt == 194) {
                config as? BookingBottomSheetConfig
            } else {
                return emptyList()
            }
        val reasons =
            bookingBottomSheetConfig
                ?.data
                ?.ratingExperienceData
                ?.negativeData
                ?.rating
                ?.reasons ?: emptyList()
        // Null reasons, and titles for which BooleanUtils.valueOrNull returns null, are dropped,
        // so the list may be shorter than the reasons array.
        return reasons.mapNotNull { BooleanUtils.valueOrNull(it?.title) }
    }

    private fun onCtaClick(cta: CTA) {
    }

    private fun registry(): BcpWidgetRegistry = widgetRegistry

    /**
     * Read from the repository on every call, so each logger and status lookup sees the booking
     * current at that moment.
     */
    fun getBooking(): Booking? = repository.getBooking()

    /**
     * Returns the same stored bottom sheet widget that the feedback and rating methods inspect,
     * unmapped.
     */
    fun getPrimaryConfig(): OyoWidgetConfig? = repository.getBottomSheetWidget()

    /**
     * A null booking gives null; otherwise the navigation data wraps the booking and gets its
     * pending payment case computed on ioDispatcher.
     */
    suspend fun getPaymentNavigationData(booking: Booking?): BcpPaymentNavigationData? =
        withContext(ioDispatcher) {
            booking?.let {
                BcpPaymentNavigationData(it).apply {
                    pendingPaymentCase = getPendingPaymentCase(it)
                }
            }
        }

    /**
     * Passes both arguments straight to repository.modifyGuestName and returns its result as is.
     */
    suspend fun fetchDetails(
        bookingUrl: String?,
        couponCode: String?,
    ): ApiResult<Unit?> = repository.modifyGuestName(bookingUrl, couponCode)

    /**
     * Finds the first BookingManageConfig by class, not by type id, and returns null when there is
     * none or it has no cancel data.
     */
    suspend fun getCancelData(): BookingCancelData? =
        withContext(ioDispatcher) {
            repository.getWidgetsList()?.let { widgets ->
                widgets.firstOrNull { it is BookingManageConfig }?.let { widgetConfig ->
                    val cfg = widgetConfig as BookingManageConfig
                    // The returned object is the stored one, and its id is overwritten in place on
                    // every call.
                    cfg.data?.bookingCancelData?.let { cancelData ->
                        val cancelCta =
                            cfg.data?.bookingManageCtas?.firstOrNull {
                                it?.type == "cancel_booking"
                            }
                        // The id comes from the CTA of the first "cancel_booking" entry, formatted
                        // by ctaIdFormatter; with no such entry, the booking id is used instead.
                        // Kotlin's toString on a null id, or on a null booking, yields the text
                        // "null".
                        cancelCta?.let { cta ->
                            cancelData.id = ctaIdFormatter.formatId(cta.cta)
                        } ?: let {
                            cancelData.id = getBooking()?.id.toString()
                        }
                        cancelData
                    }
                }
            }
        }

    /**
     * Maps the stored list through toWidgetConfigs on ioDispatcher, so nulls are dropped and an
     * empty list stands for no data.
     */
    suspend fun getCurrentViewWidgetConfigs(): List<OyoWidgetConfig> =
        withContext(ioDispatcher) {
            val rawWidgets = repository.getWidgetsList()
            toWidgetConfigs(rawWidgets)
        }

    /**
     * Returns the stored list raw: unmapped, possibly with null entries, or null.
     */
    fun getWidgets(): List<OyoWidgetConfig?>? = repository.getWidgetsList()

    suspend fun directionsData(): BookingInfoDirectionsData? = directionsDataFrom(repository.getWidgetsList())

    /**
     * Returns null for a null or empty list, or when no type 189 entry has one of the two booking
     * info classes.
     */
    suspend fun directionsDataFrom(widgetConfigs: List<OyoWidgetConfig?>?): BookingInfoDirectionsData? =
        withContext(ioDispatcher) {
            var config: BookingInfoDirectionsData? = null
            if (!widgetConfigs.isNullOrEmpty()) {
                val bookingInfoWidget =
                    widgetConfigs.find {
                        it?.typeInt == 189 && (it is BookingInfoConfig || it is ModalBookingInfoConfig)
                    }
                // Each config class keeps directions data at a different path: the footer data for
                // BookingInfoConfig and ctaInfo for ModalBookingInfoConfig.
                if (bookingInfoWidget is BookingInfoConfig) {
                    config = bookingInfoWidget.data?.footer?.data?.directionsData
                } else if (bookingInfoWidget is ModalBookingInfoConfig) {
                    config =
                        bookingInfoWidget.data?.ctaInfo?.directionsData
                }
            }
            config
        }

    /**
     * Changes the repository's stored widgets, so later calls such as getWidgets and
     * getCurrentViewWidgetConfigs see the reduced list.
     */
    fun clearWidgets() {
        repository.removeTypeInt274Widgets()
    }

    /**
     * Also changes the stored list, through the repository's notification nudge banner removal.
     */
    fun refreshWidgets() {
        repository.removeNotifNudgeBanners()
    }

    /**
     * Asks the repository to drop CTAs with this key from the manage widget, which also affects
     * later getCancelData lookups.
     */
    fun markSosToggle() {
        repository.removeCtasFromManageWidget("modify_toggle_sos")
    }

    /**
     * Clears only the stored bottom sheet widget, after which the feedback and rating getters
     * return null and empty.
     */
    fun clearCache() {
        repository.clearBottomSheetWidget()
    }

    fun isBookingAvailable(): Boolean = repository.isWhatsAppAllowed()

    /**
     * Forwards the URL, reason code and optional body to repository.cancelBooking and returns its
     * result unchanged.
     */
    suspend fun fetchCancelLogger(
        cancelUrl: String?,
        reason: Int,
        body: MutableMap<String, String?>?,
    ): ApiResult<BcpCancelLoggerModel> = repository.cancelBooking(cancelUrl, reason, body)

    /**
     * Forwards every argument to ApiEndpoints.getBcpUrl in the same order, so callers must pass
     * values matching these parameter names.
     */
    private fun bcpUrl(
        bookingId: String?,
        showCache: Boolean,
        couponCode: String?,
        forErrorPage: Boolean,
        forAddonFlow: Boolean,
        areDetailsVerified: Boolean,
        xVarDiffPhone: String?,
    ): String =
        ApiEndpoints.getBcpUrl(
            bookingId,
            showCache,
            couponCode,
            forErrorPage,
            forAddonFlow,
            areDetailsVerified,
            xVarDiffPhone,
        )
}
