package unnamed

import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig

/**
 * Supplies the hotel page widgets with what they share: the page's widget util, the factory of the
 * sheets they open, the page's events and the policy config last opened from a policy link.
 */
class HotelDetailPluginProvider(val widgetUtil: HotelWidgetUtil? = null) {

    private var policyConfig: HotelPolicyTitleSubtitleWidgetConfig? = null

    private var bottomSheetFactory: FloatingBottomSheetFactory? = null

    private var eventListener: EventHub? = null

    fun setBottomSheetFactory(factory: FloatingBottomSheetFactory) {
        bottomSheetFactory = factory
    }

    fun setEventListener(listener: EventHub?) {
        eventListener = listener
    }

    fun setPolicyConfig(config: HotelPolicyTitleSubtitleWidgetConfig) {
        policyConfig = config
    }
}
