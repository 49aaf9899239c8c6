/*
 * Holds a booking-manage config and a listener object, and hands that listener out through
 * attachPlugin, which returns the result of converting a config with a BookingManagePluginWrapper
 * set as its plugin. The listener keeps the view given to bindView, forwards cancel, dismiss, CTA
 * and GSTN events to it, and turns CTA clicks and the widget being shown into analytics events.
 * Logging runs in an IO coroutine and reads title, type, id and CTAs from a fresh attachPlugin
 * result. Events are sent only if setLogger was called first.
 */
package unnamed

import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingManageConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookingManageWidgetPlugin(widgetConfig: BookingManageConfig) : WidgetPlugin2(), WidgetPlugin<BookingManageConfig> {

    /**
     * Assigned once in init from the constructor argument; both logging paths pass it to
     * attachPlugin.
     */
    val config: BookingManageConfig
    fun setLogger(bookingConfirmationLogger: BookingConfirmationLogger) {
        this.logger = bookingConfirmationLogger
    }

    /**
     * Set only through the listener's bindView. Every forward uses a safe call, so events that
     * arrive before a view is bound, or after null is bound, do nothing.
     */
    var view: BookingManageView? = null
    private var logger: BookingConfirmationLogger? = null

    init {
        this.config = widgetConfig
    }

    private val listener = object : BookingManageListener {

        override fun bindView(view: BookingManageView?) {
            this@BookingManageWidgetPlugin.view = view
        }

        override fun onCancelBooking(data: BookingCancelData?) {
            // A null cancel payload shows nothing.
            data?.let {
                this@BookingManageWidgetPlugin.view?.showCancelBooking(it)
            }
        }

        override fun onDismissClicked() {
            view?.dismissPopup()
        }

        override fun onCtaClicked(ctaIndex: Int) {
            // Click handling only logs; it does not touch the view.
            logCtaClick(ctaIndex)
        }

        override fun onCtaAction(cta: CTA?) {
            view?.showCtaAction(cta)
        }

        override fun onGstnAction(gstnData: GstnData?, actionType: Int) {
            gstnData?.also {
                view?.showGstnAction(it, actionType)
            }
        }

        override fun onWidgetShown() {
            logWidgetViewed()
        }
    }

    override fun getWidgetType(): Int {
        return 4
    }

    override fun attachPlugin(config: BookingManageConfig): BookingManageConfig {
        // The plugin is set on the object JsonUtils.convertObject returns, and that object is what
        // callers receive.
        val widgetConfig = JsonUtils.convertObject(config, BookingManageConfig::class.java)
        widgetConfig.plugin = BookingManagePluginWrapper(listener)
        return widgetConfig
    }

    private fun logCtaClick(ctaIndex: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // This local shadows the field, so the title, type, id and CTA list below come from
            // the attachPlugin result.
            val config = attachPlugin(config)
            config.data?.bookingManageCtas?.let { ctas ->
                if (ctas.hasIndex(ctaIndex)) {
                    val cta = ctas[ctaIndex]
                    logEvent(
                        BookingManageLogEventBuilder()
                            .setTitle(config.title)
                            .setType(config.type)
                            .setCtaType(cta.type)
                            .setId(config.id)
                            .build()
                    )
                }
            }
        }
    }

    private fun logEvent(bookingManageLogAnalyticsModel: BookingManageLogEvent) {
        // With no logger set, the event is dropped.
        logger?.apply {
            logWidgetClicked(bookingManageLogAnalyticsModel)
        }
    }

    private fun logWidgetViewed() {
        CoroutineScope(Dispatchers.IO).launch {
            val config = attachPlugin(config)
            // run makes the CTA list the receiver, so mapNotNull walks the CTAs and skips null
            // types. Types "a", null, "b" give "a,b". A null CTA list sends no view event at all.
            config.data?.bookingManageCtas?.run {

                logger?.apply {
                    logWidgetViewed(BookingManageLogEventBuilder()
                        .setTitle(config.title)
                        .setType(config.type)
                        .setCtaTypes(mapNotNull { it.type }.joinToString(","))
                        .setId(config.id)
                        .build())
                }

            }
        }
    }

    interface BookingManageListener {
        fun bindView(view: BookingManageView?)
        fun onCancelBooking(data: BookingCancelData?)
        fun onDismissClicked()
        fun onCtaClicked(ctaIndex: Int)
        fun onCtaAction(cta: CTA?)
        fun onGstnAction(gstnData: GstnData?, actionType: Int)
        fun onWidgetShown()
    }
}
