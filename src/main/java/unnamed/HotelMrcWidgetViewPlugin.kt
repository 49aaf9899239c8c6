package unnamed

import android.content.Context
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What the hotel page's rooms widget (HotelMrcWidgetViewNew) hands its plugin. */
interface HotelMrcWidgetViewPlugin {
    fun onWidgetBound()

    fun onCtaClicked(cta: CTA, headerIndex: Int, anchorIndex: Int)

    fun onLinkClicked(adapterPosition: Int, id: String, view: Context)

    fun onItemRequest(adapterPosition: Int, url: RequestUrlBody?)

    fun onNestedItemRequest(position: Int, level: Int, url: RequestUrlBody?)

    fun handleCta(cta: CTA)

    fun onItemClicked(pos: Int, id: String)

    fun onItemPositionChanged(position: Int)

    fun onShowMoreClicked(body: RequestUrlBody?, view: Context)
}
