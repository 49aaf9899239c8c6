package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** A row of a widget list: shows the config at its position. */
abstract class WidgetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(config: OyoWidgetConfig, position: Int)
}
