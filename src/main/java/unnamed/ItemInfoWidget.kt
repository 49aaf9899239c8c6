package unnamed

import android.content.Context
import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetConfig
import com.lormevan.consumer.home.v2.view.ItemInfoWidgetView

/** The widget of an item info widget's row: its [ItemInfoWidgetView], bound by ItemInfoWidgetPresenter. */
class ItemInfoWidget(context: Context) : BaseWidgetFactory<ItemInfoWidgetView, ItemInfoWidgetConfig>(context) {
    override fun createView(context: Context): ItemInfoWidgetView = ItemInfoWidgetView(context)
}
