package unnamed

/** Builds the log event of a booking page widget: its id, title, type and the CTA type(s) acted on. */
class BookingManageLogEventBuilder {
    private var id: Int? = null
    private var title: String? = null
    private var type: String? = null
    private var ctaType: String? = null
    private var extraInfo: String? = null

    fun setId(id: Int?) = apply { this.id = id }

    fun setTitle(title: String?) = apply { this.title = title }

    fun setType(type: String?) = apply { this.type = type }

    fun setCtaType(ctaType: String?) = apply { this.ctaType = ctaType }

    /** What was acted on, under the name the rules widget gives it. */
    fun setAction(action: String?) = setCtaType(action)

    /** The types of all the widget's CTAs, comma separated, for its view event. */
    fun setCtaTypes(ctaTypes: String?) = setCtaType(ctaTypes)

    fun title(title: String?) = setTitle(title)

    fun widgetType(type: String?) = setType(type)

    fun widgetId(id: Int?) = setId(id)

    /** What was acted on (a click type, the booking), as the event's action label. */
    fun data(data: String?) = setCtaType(data)

    /** The amount concerned, as the event's extra info. */
    fun amount(amount: String?) = apply { this.extraInfo = amount }

    fun build() = BookingManageLogEvent(widgetId = id?.toString(), widgetTitle = title, widgetLoggingNumber = type, actionLabel = ctaType, extraInfo = extraInfo)
}
