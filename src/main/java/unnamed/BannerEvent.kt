package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** A banner widget to show at a position of the results list. */
data class BannerEvent(val widget: OyoWidgetConfig, val position: Int)
