package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The widgets of a results-info page (no results, server error) in the order they show. */
class CompositePage(val widgets: List<OyoWidgetConfig>)
