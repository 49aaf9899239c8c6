package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionConfig

/** The share widget of a page's widget, or null when the widget has no apps to share through. */
class ShareAppActionMapper(private val widget: OyoWidgetConfig) {
    fun map(): ShareAppActionConfig? = (widget as? ShareAppActionConfig)?.takeIf { it.data?.appList != null }
}
