package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Hands the plugins of a page's widgets the page's logger and CTA listener. */
class WidgetPipeline {
    private var loggerFactory: LoggerFactory? = null
    private var ctaListenerFactory: CtaListenerFactory? = null

    /** A widget plugin that logs through the page's logger and passes its CTAs to the page. */
    interface Plugin {
        fun attachLogger(baseLogger: BookingLogger)

        fun attachBridge(bridge: CtaListener)
    }

    fun setLoggerFactory(factory: LoggerFactory) {
        loggerFactory = factory
    }

    fun setCtaListenerFactory(factory: CtaListenerFactory) {
        ctaListenerFactory = factory
    }

    fun bind(widget: OyoWidgetConfig) {
        val plugin = widget.widgetPlugin as? Plugin ?: return
        loggerFactory?.let { plugin.attachLogger(it.create()) }
        ctaListenerFactory?.let { plugin.attachBridge(it.create()) }
    }
}

/** WidgetConfigProcessor under the name the phonebook referral page gives it. */
typealias WidgetProcessor = WidgetConfigProcessor
