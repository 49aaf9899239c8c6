package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Two configs are the same row when type and id match; the row is rebound when they differ. */
class WidgetDiffCallback : DiffUtil.ItemCallback<OyoWidgetConfig>() {

    override fun areItemsTheSame(oldItem: OyoWidgetConfig, newItem: OyoWidgetConfig): Boolean =
        oldItem.typeInt == newItem.typeInt && oldItem.id == newItem.id

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: OyoWidgetConfig, newItem: OyoWidgetConfig): Boolean =
        oldItem == newItem
}
