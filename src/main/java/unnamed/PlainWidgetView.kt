package unnamed

import android.content.Context
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.ui.view.OyoTextView

/** The plain view of a widget row that has no view of its own: one line of text for its config. */
open class PlainWidgetView(context: Context) : OyoTextView(context) {

    /** A hotel card shows its hotel's name; any other row shows nothing (no raw type name). */
    fun setConfig(config: OyoWidgetConfig) {
        text = (config as? SearchResultsHotelConfig)?.data?.title
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
