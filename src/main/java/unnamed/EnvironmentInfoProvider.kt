package unnamed

import com.lormevan.consumer.hotel_v2.analytics.HotelEnvironmentInfoProvider

/** A hotel page widget plugin that reads the page's environment (HotelEnvironmentInfoProvider) for its analytics. */
interface EnvironmentInfoProvider {

    fun setHotelEnvironmentInfoProvider(provider: HotelEnvironmentInfoProvider)
}
