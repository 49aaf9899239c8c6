/*
 * Loads a recommended-hotel list for one widget config, stores it back into that config and
 * reports view and click events through a BookingConfirmationLogger. loadData checks
 * hasRequestedData, needsFetch and a dataSource of "api", then sets dataState to 2 and starts
 * fetchHotelList on an IO coroutine, keyed by the tag built in init. A non-empty result is written
 * into the config, dataState becomes 3, and refreshWidget sends a copy of the config, carrying a
 * new WidgetEventAdapter, to the WidgetListener. An empty or failed result either keeps the hotels
 * already held or removes the widget. Config changes go through DataSourceHelper with
 * dataSourceListener, and log calls run through the swappable dispatcher.
 */
package unnamed

import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.DataSourceDetails
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * config is held by reference, and fetch results are written into this same object through
 * currentConfig(), so whoever holds the config sees the loaded hotels.
 */
class BcpSimilarHotelWidgetPlugin(private var config: RecommendedHotelWidgetConfig?) :
    WidgetPlugin2(), WidgetDataLoader, WidgetPlugin<RecommendedHotelWidgetConfig>,
    WidgetDataUpdater<RecommendedHotelWidgetConfig> {

    /**
     * Assigned only in init from the config's type and id, and passed as the request key to both
     * fetchHotelList and cancelRequestFromTag.
     */
    private lateinit var tag: String
    private var logger: BookingConfirmationLogger? = null
    /**
     * Set by the first onHotelsViewed and never cleared in this class, so each instance logs at
     * most one view event.
     */
    private var isLoadingHotels = false
    /**
     * Blocks repeated loadData calls while a fetch is pending; fetchHotelList clears it once a
     * result arrives, on both the success and the failure path.
     */
    private var hasRequestedData = false
    private var widgetListener: WidgetListener? = null
    private var hotels: List<Hotel>? = null
    /**
     * lazy with no mode is synchronized, so the IO coroutines that fetch or cancel share one
     * repository, created on the first getRepository call.
     */
    private val repositoryLazy = lazy(RepositoryFactory)
    private val dataSourceHelper = DataSourceHelper()
    /**
     * -1 means no hotel is selected; dispatchLog sends "NA" in that case.
     */
    private var selectedHotelId = -1
    private var selectedPosition = -1
    /**
     * Defaults to posting on BackgroundExecutor; every logger call goes through runOnDispatcher
     * and therefore through this function.
     */
    private var dispatcher: (Runnable) -> Unit = RunnableDispatcher

    /**
     * Handed to DataSourceHelper in onConfigUpdated, so data-source changes can trigger a new
     * fetch, a cancel or a URL update on the current config.
     */
    private val dataSourceListener = object : DataSourceCallbacks {
        override fun onConfigUpdated(config: OyoWidgetConfig) {
            widgetListener?.onWidgetUpdated(config)
        }

        override fun isRefreshing(): Boolean {
            return super.isRefreshing()
        }

        override fun onCancelRequested() {
            cancelRequestFromTag(tag)
        }

        override fun isDataStale(): Boolean {
            // With no config, the data counts as fresh.
            return currentConfig()?.isDataStale ?: false
        }

        override fun onDataUrlChanged(url: String) {
            // Changes the held config in place, so the next loadData builds its request from the
            // new URL.
            currentConfig()?.dataUrl = url
        }

        override fun onFetchRequested(url: String) {
            fetchHotelList(url, tag)
        }
    }

    private val eventListener = object : WidgetEventHandler {
        override fun onClose() = Unit

        override fun onRetry() = Unit

        override fun onLoadStarted() = Unit

        override fun onLoadFinished() = Unit

        // The hotel ids are joined when the view is reported, but the config fields are read again
        // only when the dispatcher runs the runnable.
        override fun onHotelsViewed(areaId: Int) {
            if (isLoadingHotels) {
                return
            }
            isLoadingHotels = true
            val hotelIds = HotelIdUtils.join(currentConfig()?.hotelDataResponse?.hotels)
            runOnDispatcher {
                logger?.logWidgetViewedWithDimension(
                    currentConfig()?.id!!,
                    currentConfig()?.title,
                    currentConfig()?.type,
                    "cd49",
                    hotelIds.toString()
                )
            }
        }

        override fun onItemClicked(itemType: Int) {
            // itemType is used as an index into the cached hotels list; an index out of range
            // gives a null hotel through getOrNull.
            val hotel = hotels?.getOrNull(itemType)
            selectedHotelId = hotel?.id.orDefault()
            val logData = HotelIdUtils.join(hotels)
            dispatchLog(
                logData!!,
                currentConfig()?.id.orDefault(),
                currentConfig()?.title,
                currentConfig()?.type,
                selectedHotelId.toString(),
                hotel,
                selectedPosition
            )
        }

        // Follows the same lookup as onItemClicked, with i as the index, and passes clickType and
        // type on to dispatchLog.
        override fun onItemEvent(i: Int, clickType: String, type: Int) {
            val hotel = hotels?.getOrNull(i)
            selectedHotelId = hotel?.id.orDefault()
            val logData = HotelIdUtils.join(hotels)
            dispatchLog(
                logData!!,
                currentConfig()?.id.orDefault(),
                currentConfig()?.title,
                currentConfig()?.type,
                clickType,
                hotel,
                type
            )
        }

        override fun onScrolled(x: Int, y: Int) {}

        override fun onPageChanged(i: Int) {}

        // The logger receives the config's id, title and type, the "cd49" key and selectedHotelId,
        // which is read when the runnable runs, not when it is queued.
        fun dispatchLog(
            hotelIds: String,
            logId: Int,
            position: String?,
            logType: String?,
            clickType: String,
            hotel: Hotel?,
            type: Int
        ) {
            runOnDispatcher {
                logger?.logWidgetClickedWithDimension(
                    currentConfig()?.id.orDefault(),
                    currentConfig()?.title,
                    currentConfig()?.type,
                    "cd49",
                    if (selectedHotelId != -1) selectedHotelId.toString() else "NA"
                )
            }
        }
    }

    /**
     * tag is the type followed by the id as text, for example type "grid" and id 12 give "grid12".
     */
    init {
        if (config != null) {
            val sb = StringBuilder()
            sb.append(config!!.type)
            sb.append(config!!.id.toString())
            tag = sb.toString()
        }
    }

    /**
     * The converted config gets a new WidgetEventAdapter around eventListener, so events from the
     * copy reach this plugin.
     */
    override fun copy(config: RecommendedHotelWidgetConfig?): RecommendedHotelWidgetConfig {
        val copy = JsonUtils.convertObject(config, RecommendedHotelWidgetConfig::class.java)
        copy.plugin = WidgetEventAdapter(eventListener)
        return copy
    }

    /**
     * refreshWidget passes this plugin as the provider, so the copy comes from copy() above and is
     * then sent to the listener.
     */
    fun copyAndNotify(copyProvider: WidgetPlugin<RecommendedHotelWidgetConfig>) {
        val copy = copyProvider.copy(config)
        copy.plugin = WidgetEventAdapter(eventListener)
        widgetListener?.onWidgetUpdated(copy)
    }

    override fun getWidgetType() = 22

    /**
     * The listener is stored before any early return, so later removeWidget and refreshWidget
     * calls reach the most recent listener.
     */
    override fun loadData(isRefresh: Boolean, widgetListener: WidgetListener?) {
        this.widgetListener = widgetListener
        if (hasRequestedData) {
            return
        }
        if (!needsFetch()) {
            return
        }
        if ("api" != config?.dataSource) {
            return
        }
        hasRequestedData = true
        config?.dataState = 2
        val dataUrl = config?.dataUrl
        if (dataUrl != null) {
            val requestUrl = dataUrl.toRequestUrl()
            if (requestUrl != null) {
                fetchHotelList(requestUrl, tag)
            }
        }
    }

    // Fetch unless the data is already loaded and still fresh.
    fun needsFetch(): Boolean {
        // Traces: state 3 and stale gives true, state 3 and fresh gives false, and any other
        // state, null included, gives true.
        val dataState = config?.dataState
        if (dataState == 3 && (config?.isDataStale ?: false)) {
            return true
        }
        if (dataState == 3) {
            return false
        }
        return true
    }

    fun runWith(lmab: (Runnable) -> Unit, runnable: Runnable) {
        lmab(runnable)
    }

    fun runOnDispatcher(runnable: Runnable) {
        runWith(dispatcher, runnable)
    }

    fun setLogger(bookingConfirmationLogger: BookingConfirmationLogger) {
        logger = bookingConfirmationLogger
    }

    override fun onVisibilityChanged(visible: Boolean, widgetListener: WidgetListener?) = Unit

    /**
     * Acts only when both the old and the new config are present, and passes their URL and source
     * pairs to DataSourceHelper along with dataSourceListener.
     */
    override fun onConfigUpdated(config: RecommendedHotelWidgetConfig?) {
        val oldConfig = this.config
        if (oldConfig != null && config != null) {
            dataSourceHelper.update(
                dataSourceListener,
                DataSourceDetails(oldConfig.dataUrl, oldConfig.dataSource),
                DataSourceDetails(config.dataUrl, config.dataSource),
                config
            )
        }
    }

    private fun getRepository() = repositoryLazy.value

    override fun onDestroy() {

    }

    override fun onPause() {

    }

    override fun onActivePositionChanged(activePositionProvider: ActivePositionProvider?) = Unit

    /**
     * Runs on a new IO scope that nothing keeps or cancels, asking the repository to dismiss the
     * request under this tag.
     */
    private fun cancelRequestFromTag(str: String) {
        CoroutineScope(Dispatchers.IO).launch {
            getRepository().dismissBookingNudge(str)
        }
    }

    /**
     * Callers pass the request URL as str and the tag as str2.
     */
    private fun fetchHotelList(
        str: String,
        str2: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result: ApiResult<HomeHotelResponseV2?> =
                getRepository().fetchHotelList(str, str2)
            // On success with no hotels, the widget stays if the config already holds hotels;
            // otherwise removeWidget is called directly on the IO thread.
            if (result.status === ApiResult.Status.SUCCESS) {
                val homeHotelResponseV2 = result.data as HomeHotelResponseV2?
                hasRequestedData = false
                if (homeHotelResponseV2 == null || AppUtils.isNullOrEmpty(
                        homeHotelResponseV2.hotels
                    )
                ) {
                    if (currentConfig()?.hotelDataResponse != null) {
                        val currentConfig = currentConfig()
                        val hotels = currentConfig?.hotelDataResponse?.hotels
                        if (AppUtils.isNullOrEmpty(
                                hotels
                            )
                        ) {
                            removeWidget()
                            return@launch
                        } else {
                            return@launch
                        }
                    } else {
                        removeWidget()
                        return@launch
                    }
                }
                // Sets dataState to 3 and the update time, then caches the hotels so click
                // handlers can look them up by index.
                currentConfig()?.hotelDataResponse = homeHotelResponseV2
                currentConfig()?.dataState = 3
                currentConfig()?.lastDataUpdateTimeMillis = System.currentTimeMillis()
                hotels = currentConfig()?.hotelDataResponse?.hotels
                refreshWidget()
                return@launch
            }
            // Not a success: existing hotels keep the widget with state 3; otherwise state becomes
            // 4 and the removal is posted to BackgroundExecutor.
            hasRequestedData = false
            if (currentConfig()?.hotelDataResponse != null) {
                val currentConfig2 = currentConfig()
                val hotels2 = currentConfig2?.hotelDataResponse?.hotels
                if (!AppUtils.isNullOrEmpty(
                        hotels2
                    )
                ) {
                    currentConfig()?.dataState = 3
                    return@launch
                }
            }
            currentConfig()?.dataState = 4
            BackgroundExecutor.taskManager().execute { removeWidget() }
        }
    }

    /**
     * The listener is copied into a local before the call, so one value is used for both the null
     * check and the call.
     */
    fun removeWidget() {
        val widgetListener = widgetListener
        widgetListener?.onWidgetRemoved(config)
    }

    /**
     * Runs copyAndNotify on BackgroundExecutor, not on the IO coroutine that called it.
     */
    fun refreshWidget() {
        BackgroundExecutor.taskManager().execute {
            copyAndNotify(this)
        }
    }

    /**
     * Returns the live config object, not a copy.
     */
    fun currentConfig(): RecommendedHotelWidgetConfig? {
        return config
    }
}
