package unnamed

import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * The plugin that a listing hotel card's config may carry (OyoWidgetConfig.getWidgetPlugin): told
 * which hotel the card shows at a position and which of the card's calls to action is tapped. The
 * card names it WidgetPlugin, a name that the generic widget plugins share.
 */
abstract class HotelCardWidgetPlugin : WidgetPlugin2() {

    abstract fun bindHotel(position: Int?, hotelId: Int?, roomCategoryId: Int?, extra: Any?)

    abstract fun onCtaTapped(position: Int, cta: CTA, roomCategoryId: Int?, extra: Any?, source: String?)
}
