package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig
import com.lormevan.consumer.home.v2.view.HorizontalHotelsWidgetView

/** A list of hotels on a screen that has the hotel navigator, shown as a horizontal row of hotels. */
class HotelListWidget(
    context: Context,
    eventHub: EventHub,
    navigator: HotelNavigator,
    screenName: String
) : BaseWidgetFactory<HorizontalHotelsWidgetView, RecommendedHotelWidgetConfig>(context) {

    override fun createView(context: Context): HorizontalHotelsWidgetView = HorizontalHotelsWidgetView(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
