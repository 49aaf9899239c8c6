package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Told by a widget view what it needs of its host: [action] 11 loads a config's data, 12 says none of its tabs is left. */
interface WidgetCallback {
    fun onAction(action: Int, config: OyoWidgetConfig?)
}
