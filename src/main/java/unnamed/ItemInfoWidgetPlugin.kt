package unnamed

import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetItemConfig

/** The plugin of an item info widget: told of the taps on its items and of an item that failed to show. */
interface ItemInfoWidgetPlugin {
    fun onItemClick(item: ItemInfoWidgetItemConfig, position: Int)
    fun onItemError(position: Int, message: String?)
}
