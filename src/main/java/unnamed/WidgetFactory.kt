package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * Builds the row of a widget list for a config, by the config's type. A type that no widget is
 * registered for gets an empty row, so the rest of the list still shows.
 */
class WidgetFactory {

    private val creators = HashMap<String, (Context) -> BaseWidgetFactory<*, *>>()

    private var processor: WidgetConfigProcessor? = null

    /** The referral page's factory, whose widget lists its [processor] prepares. */
    constructor()

    constructor(@Suppress("UNUSED_PARAMETER") pipeline: WidgetPipeline, processor: WidgetConfigProcessor) {
        this.processor = processor
    }

    fun process(configs: List<OyoWidgetConfig>): List<OyoWidgetConfig> = processor?.process(configs) ?: configs

    init {
        register("search_widget") { SearchWidgetFactory(it) }
        register("hotel_list_horizontal") { HorizontalHotelsWidgetFactory(it) }
        register("offer_zone") { OfferZoneWidgetFactory(it) }
        register("cities") { CitySectionWidgetFactory(it) }
        register("upcoming_booking_widget_v2") { UpcomingBookingWidgetV2(it) }
        register("multi_tab_horizontal_hotels_list") { MultiTabHorizontalWidgetFactory(it) }
        register("item_info_widget") { ItemInfoWidget(it) }
        register("deals_section") { DealsWidgetFactory(it) }
        register("multi_media_section") { MultiMediaWidgetFactory(it) }
        register("hotel_list_2x2") { Hotel2X2WidgetFactory(it) }
        register("offer_hotels_widget") { MultipleOfferHotelWidget(it) }
        register("quick_nav_localities") { factory ->
            QuickNavLocalitiesWidgetFactory(factory).apply {
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    fun register(type: String, creator: (Context) -> BaseWidgetFactory<*, *>) {
        creators[type] = creator
    }

    fun createViewHolder(context: Context, config: OyoWidgetConfig, parent: ViewGroup, count: Int): RecyclerView.ViewHolder {
        val widget = creators[config.type]?.invoke(context) ?: EmptyWidget(context)
        return ViewWidgetHolder(widget)
    }
}
