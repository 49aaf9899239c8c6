package unnamed

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.FilterOption

/*
 * The payloads that the search result widgets publish on SearchEventHub, one class per event code.
 * The constructors that end in (mask, marker) are the forms that the widgets written in Java call
 * for Kotlin's default arguments: a set bit i of the mask leaves parameter i at its default.
 */

/** The hub's names for the payloads of codes 1 to 5. */
typealias KeyValueEventObject = KeyValueEvent
typealias CtaEventObject = CtaEvent
typealias HotelCardEventObject = HotelCardEvent
typealias CorporateToggleEventObject = CorporateToggleEvent
typealias CouponInfoEventObject = CouponInfoEvent

/** The hub's observers are the screens' EventObservers, so a subscriber needs no wrapper. */
typealias LiveDataObserver<T> = EventObserver<T>

/** Code 1: a search parameter that a widget sets, such as a filter key and its value. */
data class KeyValueEvent(val key: String, val value: String?, val extra: String?) {
    constructor(key: String, value: String?) : this(key, value, null)

    constructor(key: String, value: String?, extra: String?, mask: Int, marker: Any?) :
        this(key, value, if (mask and 4 != 0) null else extra)
}

/** Code 2: a tap on a widget's call to action, with the URL that it opens. */
data class CtaEvent(val actionUrl: String?, val config: OyoWidgetConfig?, val position: Int?)

/** Code 3: a tap on a hotel card; [action] is one of SearchResultsHotelView.ActionType. */
data class HotelCardEvent @JvmOverloads constructor(
    val action: Int,
    val config: OyoWidgetConfig?,
    val roomCategoryId: Int? = null,
    val position: Int? = null,
    val videoView: View? = null
)

/** Code 4: the corporate mode switch turned on or off, with the search parameter that it sets. */
data class CorporateToggleEvent(val isChecked: Boolean, val keyValue: KeyValueEvent)

/** Code 5: a coupon shown on the results ([ctaEvent] null) or its terms tapped. */
data class CouponInfoEvent(val code: String?, val ctaEvent: CtaEvent?) {
    constructor(code: String?) : this(code, null)

    constructor(code: String?, ctaEvent: CtaEvent?, mask: Int, marker: Any?) :
        this(code, if (mask and 2 != 0) null else ctaEvent)
}

/** Code 7: the hotel whose category details the user asked to see. */
class HotelInfoWrapper

/** Code 8: a guided filter option tapped, or the chosen options applied ([option] null). */
data class GuidedFilterEvent(val config: OyoWidgetConfig?, val option: FilterOption?, val action: Action) {
    enum class Action { ITEM_CLICK, APPLY_CLICK }
}

/** Video playback figures of a hotel card: time to buffer in ms and the buffering rounds. */
data class VideoStats(val elapsed: Long, val netBuffers: Int)

/** Code 9: an analytics event of a search result widget. */
data class LogEvent @JvmOverloads constructor(
    val config: OyoWidgetConfig?,
    val position: Int?,
    val type: Type,
    val isSelected: Boolean? = null,
    val data: GuidedFilterEvent? = null,
    val videoStats: VideoStats? = null
) {
    constructor(
        config: OyoWidgetConfig?, position: Int?, type: Type, isSelected: Boolean?,
        data: GuidedFilterEvent?, videoStats: VideoStats?, mask: Int, marker: Any?
    ) : this(
        config, position, type,
        if (mask and 8 != 0) null else isSelected,
        if (mask and 16 != 0) null else data,
        if (mask and 32 != 0) null else videoStats
    )

    enum class Type {
        TRACK_HOTEL, HOTEL_VIDEO_BUFFERING_COMPLETE, TNC_CLICK, CORPORATE_TOGGLE, CORPORATE_INFO_CLICK,
        CORPORATE_INFO_VIEWED, CORPORATE_WALLET_FILTER, COUPLE_FILTER_CLICK, COUPLE_FRIENDLY_VIEWED,
        GUIDED_FILTER_VIEWED, GUIDED_FILTER_ITEM_CLICK, GUIDED_FILTER_APPLY, REDIRECTION_CARD_VIEWED,
        SHOW_MORE_CTA_CLICKED
    }
}

/** Code 10: "search this area" on the map, around [target]. */
data class MapSearchEvent(val target: LatLng?, val searchCount: Int)
