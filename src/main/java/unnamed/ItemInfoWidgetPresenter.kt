/*
 * Binds a config by casting the widget to ItemInfoWidget and the config to ItemInfoWidgetConfig,
 * then passing it to the widget's view when one exists.
 */
package unnamed

import android.content.Context
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetConfig

class ItemInfoWidgetPresenter(widget: BaseWidgetFactory<*, *>,
                                        context: Context) :
    BaseWidgetPresenter<OyoWidgetConfig>(widget, context) {
    override fun bindConfig(config: OyoWidgetConfig) {
        val view = (widget as ItemInfoWidget).view
        view?.bind(config as ItemInfoWidgetConfig)
    }

}
