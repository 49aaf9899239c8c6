package unnamed

/** The booking source extended with a widget's type and id ([BookingSourceUtil.append]). */
object BookingSourceBuilder {

    @JvmStatic
    fun build(source: String?, widgetType: String?, widgetId: Int?): String? =
        BookingSourceUtil.append(source, widgetType, widgetId.orZero())
}
