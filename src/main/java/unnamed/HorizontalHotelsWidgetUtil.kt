package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig

/** Lays out a row of hotels: the gap between its cards, and its cards from the config's hotels. */
class HorizontalHotelsWidgetUtil {

    fun getItemDecoration(context: Context): RecyclerView.ItemDecoration {
        val gap = AppUtils.dpToPx(8f)
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = gap
            }
        }
    }

    /** One hotel takes a full-width card, more share the row in narrower ones. */
    fun bindAdapterData(config: HorizontalHotelsWidgetConfig, adapter: HorizontalHotelsAdapter) {
        adapter.setSingleItemMode(config.hotelDataResponse?.hotels?.size == 1)
        adapter.setShowPrices(true)
        adapter.bindWidgetConfig(config)
    }
}
