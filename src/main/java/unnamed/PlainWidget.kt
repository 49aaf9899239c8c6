package unnamed

import android.content.Context
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** A widget shown in a [PlainWidgetView]: each config bound is shown in the view. */
open class PlainWidget(context: Context) : BaseWidgetFactory<PlainWidgetView, OyoWidgetConfig>(context) {

    override fun createView(context: Context): PlainWidgetView = PlainWidgetView(context)

    override fun bind(config: OyoWidgetConfig) {
        super.bind(config)
        view.setConfig(config)
    }
}
