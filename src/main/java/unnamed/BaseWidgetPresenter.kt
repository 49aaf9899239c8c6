package unnamed

import android.content.Context
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * The row holder of one widget: each config the row shows is handed to [widget], which shows it in
 * its view. Presenters whose widget shows a config another way override [bind].
 */
abstract class BaseWidgetPresenter<T>(widget: ConfigurableWidget<*, *>?, val context: Context? = null) :
    WidgetViewHolder(widget!!.getView()) {

    /** Some presenters take their widget as a nullable factory (UpcomingBookingV2Presenter); it is never null. */
    val widget: ConfigurableWidget<*, *> = widget!!

    @Suppress("UNCHECKED_CAST")
    open fun bind(config: T) {
        (widget as ConfigurableWidget<*, OyoWidgetConfig>).bind(config as OyoWidgetConfig)
    }

    /** [bind] under the name that other presenters override. */
    open fun bindConfig(config: T) = bind(config)

    @Suppress("UNCHECKED_CAST")
    override fun bind(config: OyoWidgetConfig, position: Int) = bindConfig(config as T)
}
