package unnamed

import android.content.Context
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * The plugin of the hotel page's room categories and rate plans widget: it carries the config and the page's logger
 * to the widget, and hands a room's or a rate plan's request to the page (event 4) to be asked again.
 */
class MrcPlugin(config: HotelMrcConfig) : ConfigWidgetPlugin<HotelMrcConfig>(config), HotelMrcWidgetViewPlugin, WidgetHostBinder {
    private var eventHub: EventHub? = null

    override fun setEventHub(eventHub: EventHub?) {
        this.eventHub = eventHub
    }

    override fun onItemRequest(adapterPosition: Int, url: RequestUrlBody?) {
        eventHub?.publish(4, url)
    }

    override fun onWidgetBound() = Unit

    override fun onCtaClicked(cta: CTA, headerIndex: Int, anchorIndex: Int) = Unit

    override fun onLinkClicked(adapterPosition: Int, id: String, view: Context) = Unit

    override fun onNestedItemRequest(position: Int, level: Int, url: RequestUrlBody?) {
        eventHub?.publish(4, url)
    }

    override fun handleCta(cta: CTA) = Unit

    override fun onItemClicked(pos: Int, id: String) = Unit

    override fun onItemPositionChanged(position: Int) = Unit

    override fun onShowMoreClicked(body: RequestUrlBody?, view: Context) = Unit
}
