package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SheetListWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SheetWidgetConfig

/**
 * The widget of a home bottom sheet's row (types 331 and 332): its title, the line under it and its
 * button, whose link goes to [onCtaClick].
 */
class SheetWidget(context: Context, private val onCtaClick: (String?) -> Unit) :
    BaseWidgetFactory<View, OyoWidgetConfig>(context) {

    override fun createView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.sheet_widget_view, null).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(config: OyoWidgetConfig) {
        super.bind(config)
        val data = (config as? SheetListWidgetConfig)?.data ?: (config as? SheetWidgetConfig)?.data
        view.findViewById<TextView>(R.id.sheet_widget_title).text = data?.title
        view.findViewById<TextView>(R.id.sheet_widget_subtitle).text = data?.subtitle
        view.findViewById<TextView>(R.id.sheet_widget_cta).apply {
            text = data?.cta?.title
            setOnClickListener { onCtaClick(data?.cta?.actionUrl) }
        }
    }
}
