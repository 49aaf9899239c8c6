package unnamed

/** A widget's own view: set up from its config, and updated when the page hands it a new one. */
interface WidgetView<T> {
    fun setUpWidget(widgetConfig: T)

    fun updateWidget(data: T?, analyticsObject: Any?)
}
