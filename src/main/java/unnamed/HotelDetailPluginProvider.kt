package unnamed

import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig

/**
 * Supplies the hotel page widgets with what they share, here the policy config last opened from a
 * policy link.
 */
class HotelDetailPluginProvider {

    private var policyConfig: HotelPolicyTitleSubtitleWidgetConfig? = null

    fun setPolicyConfig(config: HotelPolicyTitleSubtitleWidgetConfig) {
        policyConfig = config
    }
}
