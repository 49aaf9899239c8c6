/*
 * Forwards a widget config to the hotel card view. bind casts the widget to HotelCardWidget and
 * the config to SearchResultsHotelConfig, and skips the call when the view is null.
 */
package unnamed

import android.content.Context
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig

class HotelCardWidgetPresenter(widget: ConfigurableWidget<*, *>, context: Context?) :
    BaseWidgetPresenter<OyoWidgetConfig>(widget, context) {

    override fun bind(config: OyoWidgetConfig) {
        (widget as HotelCardWidget).view?.setConfig(
            config as SearchResultsHotelConfig
        )
    }
}
