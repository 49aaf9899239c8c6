package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The row of a widget that can't be shown: no height, so the rest of the list still shows. */
class EmptyWidget(context: Context) : BaseWidgetFactory<View, OyoWidgetConfig>(context) {
    override fun createView(context: Context): View = View(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }
}
