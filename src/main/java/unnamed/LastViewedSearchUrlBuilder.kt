package unnamed

import android.net.Uri
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig

/** The search link of a recently viewed row: the row's data link for the stay of the hotel viewed last. */
class LastViewedSearchUrlBuilder {

    fun buildUrl(config: HorizontalHotelsWidgetConfig): String {
        val builder = Uri.parse(config.dataUrl.orEmpty()).buildUpon()
        LastViewedRepository.getRecentHotels()?.firstOrNull()?.let { hotel ->
            hotel.checkInDate?.let { builder.appendQueryParameter("check_in", it) }
            hotel.checkOutDate?.let { builder.appendQueryParameter("check_out", it) }
        }
        return builder.build().toString()
    }
}
