package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetConfig
import com.lormevan.consumer.home.v2.view.ItemInfoWidgetView

/** The widget of an item info widget's row (type "item_info_widget"): its [ItemInfoWidgetView] shows each config bound. */
class ItemInfoWidget(context: Context) : BaseWidgetFactory<ItemInfoWidgetView, ItemInfoWidgetConfig>(context) {
    override fun createView(context: Context): ItemInfoWidgetView = ItemInfoWidgetView(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(config: ItemInfoWidgetConfig) {
        super.bind(config)
        view.bind(config)
    }
}
