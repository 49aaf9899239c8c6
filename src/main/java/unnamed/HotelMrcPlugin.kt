package unnamed

import android.content.Context
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * The plugin that the rooms widget (HotelMrcWidget) sets on its config: it hands what the widget's
 * view (HotelMrcWidgetViewNew) reports to the widget's listener under the listener's names. The view
 * reports a room by its list position; the listener takes the room's category id.
 */
class HotelMrcPlugin(private val listener: RatePlanView, private val config: HotelMrcConfig) :
    WidgetPlugin2(), HotelMrcWidgetViewPlugin {

    private fun categoryAt(position: Int): Int = config.data?.mrcList?.getOrNull(position)?.categoryId ?: position

    override fun onWidgetBound() = Unit

    override fun onCtaClicked(cta: CTA, headerIndex: Int, anchorIndex: Int) = listener.onCtaClicked(cta)

    override fun onLinkClicked(adapterPosition: Int, id: String, view: Context) =
        listener.onItemUrlClicked(categoryAt(adapterPosition), id, view)

    override fun onItemRequest(adapterPosition: Int, url: RequestUrlBody?) =
        listener.onCategorySelected(categoryAt(adapterPosition), url)

    override fun onNestedItemRequest(position: Int, level: Int, url: RequestUrlBody?) =
        listener.onPlanSelected(categoryAt(position), level, url)

    override fun handleCta(cta: CTA) = listener.onCtaClicked(cta)

    override fun onItemClicked(pos: Int, id: String) = Unit

    override fun onItemPositionChanged(position: Int) = listener.onCategoryViewed(categoryAt(position))

    override fun onShowMoreClicked(body: RequestUrlBody?, view: Context) = listener.onShowMoreClicked(body, view)
}
