package unnamed

import com.lormevan.consumer.home.v3.model.BaseGroupItemData

/** What a heterogeneous multimedia row tells its plugin: an item tapped or seen, the row seen or shown, the source of a tap. */
interface HeterogeneousWidgetEventListener {
    fun onWidgetItemClicked(widgetItemData: BaseGroupItemData)

    fun onWidgetViewed()

    fun onWidgetShown()

    fun onWidgetItemVisible(widgetItemData: BaseGroupItemData)

    fun onSourceTracked(source: String?)
}
