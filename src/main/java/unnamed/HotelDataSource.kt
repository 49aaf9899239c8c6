package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Reads the data of one widget, named by its type code, out of a hotel page's widget list. */
interface HotelDataSource {

    fun findWidgetData(widgetCode: String, widgets: List<OyoWidgetConfig?>?): Any?

    /** The rate plan widget's name for findWidgetData. */
    fun getWidgetDataFromWidgetCode(widgetCode: String, widgets: List<OyoWidgetConfig?>?): Any? =
        findWidgetData(widgetCode, widgets)
}
