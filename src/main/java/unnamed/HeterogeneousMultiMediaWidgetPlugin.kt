/*
 * Drives a multimedia widget by loading its data, tracking visibility, and reporting clicks, list
 * views and item impressions to analytics. loadData marks the config as loading (dataState 2) and,
 * for an "api" source with a URL, fetches it in an IO coroutine. onDataLoaded copies the data into
 * the config, sets state 3 and passes an attachPlugin result to the listener, while onDestroy sets
 * state 1. attachPlugin sets a WidgetPluginWrapper around the single eventListener as the result's
 * plugin, so events come back here and share its flags and position list. Clicks and list views
 * are tracked only after a visible attachListener call has set active.
 */
package unnamed

import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel
import com.lormevan.consumer.home.v3.model.BaseGroupItemData
import com.lormevan.consumer.home.v3.model.HeterogeneousMultiMediaWidgetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HeterogeneousMultiMediaWidgetPlugin : BaseWidgetPlugin,
        WidgetDataLoader,
        WidgetPlugin<HeterogeneousMultiMediaWidgetConfig>,
        WidgetHostBinder {

    /**
     * The host receives the source posted by onSourceTracked. While it is null, nothing is posted.
     */
    override fun setHost(eventHub: EventHub?) {
        host = eventHub
    }

    companion object

    private val config: HeterogeneousMultiMediaWidgetConfig
    /**
     * Item positions already reported as impressions. The shown code never clears it, so each
     * position is reported at most once per plugin.
     */
    private val trackedPositions = mutableListOf<Int>()
    private var host: EventHub? = null
    private val repository = HeterogeneousWidgetRepository()
    private val analytics = WidgetAnalytics()
    private var widgetListener: WidgetListener? = null
    /**
     * Guards onWidgetShown so that visibility tracking starts and the listener is told only once.
     */
    private var widgetViewed = false
    private val visibilityTracker = VisibilityTracker()
    /**
     * Set by the first visible onWidgetVisible call. Later calls do nothing.
     */
    private var initialized = false
    private var listViewTracked = false
    private var activePositionProvider: ActivePositionProvider? = null
    /**
     * Becomes true only in onWidgetVisible and is never reset in this class. It gates item clicks
     * and the list-view event.
     */
    private var active = false
    private val eventListener = object : HeterogeneousWidgetEventListener {

        override fun onWidgetItemClicked(widgetItemData: BaseGroupItemData) {
            if (!active) return
            CoroutineScope(Dispatchers.IO).launch {
                val dealId = getDealId2(widgetItemData)
                // A missing provider or a null position falls back to -1 through orDefault.
                val activePosition = activePositionProvider?.getPositionFor(config.id).orDefault(-1)
                val widgetId = config.id
                val widgetName = config.title
                val widgetType = config.type
                val gaItemType = config.gaType
                analytics.trackWidgetClick(
                        config.id,
                        activePosition,
                        widgetName,
                        widgetType,
                        widgetItemData.type,
                        gaItemType,
                        widgetItemData.gaType)
                // Items that are not ImageClickToActionModel get -1 from getDealId2, so they get
                // only the widget click and no product click.
                if (dealId != -1) {
                    analytics.trackWidgetClickProduct(
                            dealId,
                            widgetItemData.position,
                            widgetId,
                            widgetType,
                            widgetName,
                            gaItemType)
                }
            }
        }

        override fun onWidgetViewed() {
            if (!active) return
            // This flag is set on the caller's thread before the coroutine starts, so a second
            // call cannot track the list view again.
            if(listViewTracked) return
            // A null or empty list returns before the flag is set, so a later call can still track
            // once the data has loaded.
            if (config.data?.contentList.isNullOrEmpty()) return
            listViewTracked = true
            CoroutineScope(Dispatchers.IO).launch {
                // This is checked again inside the coroutine because onDataLoaded may replace
                // config.data meanwhile.
                config.data?.contentList?.apply {
                    if (isNotEmpty()) {
                        val activePosition = activePositionProvider?.getPositionFor(config.id).orDefault(-1)
                        analytics.trackListItem(
                                config.id,
                                activePosition,
                                config.title,
                                config.type,
                                "",
                                null,
                                config.gaType)
                    }
                }
            }
        }

        override fun onWidgetShown() {
            // This does not depend on active, so it works before attachListener is called.
            if (!widgetViewed) {
                widgetViewed = true
                visibilityTracker.startTracking(config)
                widgetListener?.onWidgetShown(config)
            }
        }

        override fun onWidgetItemVisible(widgetItemData: BaseGroupItemData) {
            if (trackedPositions.contains(widgetItemData.position)) return
            val dealId = getDealId2(widgetItemData)
            val dealPosition = widgetItemData.position
            // The position is recorded even for items without a deal. A later deal item reporting
            // the same position is then never tracked.
            trackedPositions.add(dealPosition)
            if (dealId != -1) {
                analytics.trackWidgetImpressionProduct(
                        dealId,
                        dealPosition,
                        widgetId = config.id,
                        widgetType = config.type,
                        widgetName = config.title,
                        gaItemType = config.gaType)
            }
        }

        override fun onSourceTracked(source: String?) {
            // The source is forwarded to the host under event code 8.
            host?.postEvent(8, source)
        }
    }

    constructor(widgetConfig: HeterogeneousMultiMediaWidgetConfig) : super() {
        this.config = widgetConfig
    }

    override fun attachListener(visible: Boolean, widgetListener: WidgetListener) {
        this.widgetListener = widgetListener
        // The visibility passed here is acted on at once, so attaching with visible true activates
        // tracking.
        onWidgetVisible(visible)
    }

    override fun setActivePositionProvider(activePositionProvider: ActivePositionProvider) {
        this.activePositionProvider = activePositionProvider
    }

    override fun loadData(visible: Boolean, widgetListener: WidgetListener) {
        this.widgetListener = widgetListener
        // A config already in state 2 triggers no second fetch. The state is set before the source
        // check, so a non-api config also stays at 2 without fetching.
        if (config.dataState == 2) return
        config.dataState = 2
        if (!"api".equals(config.dataSource, ignoreCase = true) || config.dataUrl.isNullOrEmpty()) {
            return
        }
        fetchDataFromServer()
    }

    private fun onWidgetVisible(visible: Boolean) {
        if (visible && !initialized) {
            initialized = true
            active = true
            visibilityTracker.attachConfig(config)
            // The position given to the tracker is always 1 here.
            visibilityTracker.setPosition(config, 1)
            eventListener.onWidgetViewed()
        }
    }

    override fun attachPlugin(config: HeterogeneousMultiMediaWidgetConfig): HeterogeneousMultiMediaWidgetConfig {
        val widgetConfig = JsonUtils.convertObject(config, HeterogeneousMultiMediaWidgetConfig::class.java)
        widgetConfig.plugin = WidgetPluginWrapper(eventListener)
        return widgetConfig
    }

    override fun onDestroy() {
        // Resetting to 1 lets a later loadData fetch again.
        config.dataState = 1
        visibilityTracker.detachConfig(config)
    }

    // -1 when the item carries no deal
    private fun getDealId2(baseGroupItemData: BaseGroupItemData): Int {
        return if (baseGroupItemData is ImageClickToActionModel) {
            baseGroupItemData.dealId
        } else -1
    }

    private fun onDataFailed() {
        widgetListener?.onLoadFailed(config)
        // A failed load also records a click event without extras.
        analytics.trackWidgetClickWithoutExtras(config.id, config.type)
    }

    private fun onDataLoaded(heterogeneousMultiMediaWidgetConfig: HeterogeneousMultiMediaWidgetConfig?) {
        // With no listener, the loaded data is dropped and dataState stays 2, so loadData will not
        // refetch until onDestroy.
        widgetListener?.let {
            config.data = heterogeneousMultiMediaWidgetConfig?.data
            config.dataState = 3
            it.onDataUpdated(attachPlugin(config))
        }
    }

    fun trackSource(screenName: String?) {
        analytics.setScreenName(screenName)
    }

    override fun getWidgetType(): Int {
        return 14
    }

    private fun fetchDataFromServer() {
        CoroutineScope(Dispatchers.IO).launch {
            // Any result other than Success is handled as a failure.
            when (val data = repository.fetchConfig(config.dataUrl)) {
                is DataResult.Success -> {
                    onDataLoaded(data.data)
                }
                is DataResult.Failure -> {
                    onDataFailed()
                }
                else -> {
                    onDataFailed()
                }
            }
        }

    }

    override fun onPause() {
        // Pausing detaches tracking but leaves dataState and the tracking flags unchanged.
        visibilityTracker.detachConfig(config)
    }
}
