package unnamed

/** The events of a widget row on the screen it is shown on: its taps, views and the products (deals) among its items. */
class WidgetAnalytics {
    private var screenName: String? = null

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    fun trackWidgetClick(widgetId: Int, position: Int, widgetName: String?, widgetType: String?, itemType: String?,
                         gaItemType: String?, itemGaType: String?) =
        track("Widget Clicked", widgetName, mapOf("widget_id" to widgetId, "position" to position, "widget_type" to widgetType,
            "item_type" to itemType, "ga_item_type" to gaItemType, "item_ga_type" to itemGaType))

    fun trackWidgetClickProduct(dealId: Int, dealPosition: Int, widgetId: Int, widgetType: String?, widgetName: String?,
                                gaItemType: String?) =
        track("Widget Product Clicked", widgetName, mapOf("deal_id" to dealId, "deal_position" to dealPosition,
            "widget_id" to widgetId, "widget_type" to widgetType, "ga_item_type" to gaItemType))

    fun trackListItem(widgetId: Int, position: Int, widgetName: String?, widgetType: String?, itemType: String?,
                      itemGaType: String?, gaItemType: String?) =
        track("Widget Viewed", widgetName, mapOf("widget_id" to widgetId, "position" to position, "widget_type" to widgetType,
            "item_type" to itemType, "item_ga_type" to itemGaType, "ga_item_type" to gaItemType))

    fun trackWidgetImpressionProduct(dealId: Int, dealPosition: Int, widgetId: Int, widgetType: String?, widgetName: String?,
                                     gaItemType: String?) =
        track("Widget Product Viewed", widgetName, mapOf("deal_id" to dealId, "deal_position" to dealPosition,
            "widget_id" to widgetId, "widget_type" to widgetType, "ga_item_type" to gaItemType))

    fun trackWidgetClickWithoutExtras(widgetId: Int, widgetType: String?) =
        track("Widget Load Failed", null, mapOf("widget_id" to widgetId, "widget_type" to widgetType))

    private fun track(action: String, label: String?, dimensions: Map<String, Any?>) =
        AnalyticsTracker.trackEvent(screenName, action, label, dimensions)
}
