package unnamed

import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetItemConfig

/** Hears the taps on the item info widget's items. */
interface ItemInfoListener {
    fun onItemClick(item: ItemInfoWidgetItemConfig, position: Int)
    fun onItemError(position: Int, message: String?)
}
