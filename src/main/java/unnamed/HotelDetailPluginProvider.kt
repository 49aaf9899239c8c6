package unnamed

import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig

/**
 * Supplies the hotel page widgets with what they share: the widget util that builds their plugins
 * and the policy config last opened from a policy link.
 */
class HotelDetailPluginProvider(private val widgetUtil: HotelWidgetUtil) {

    private var policyConfig: HotelPolicyTitleSubtitleWidgetConfig? = null

    fun setPolicyConfig(config: HotelPolicyTitleSubtitleWidgetConfig) {
        policyConfig = config
    }
}
