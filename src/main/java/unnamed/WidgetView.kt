package unnamed

/**
 * A widget's own view: set up from its config, and updated when the page hands it a new one. The
 * booking card writes the two as setData and updateData; each pair stands for the other.
 */
interface WidgetView<T> {
    fun setUpWidget(widgetConfig: T): Unit = setData(widgetConfig)

    fun updateWidget(data: T?, analyticsObject: Any?): Unit = updateData(data, analyticsObject)

    fun setData(data: T?) {
        if (data != null) setUpWidget(data)
    }

    fun updateData(data: T?, element: Any?): Unit = updateWidget(data, element)
}
