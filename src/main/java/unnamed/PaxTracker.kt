package unnamed

import com.lormevan.consumer.core.api.model.HomesPaxConfig

/** Sends the guests chosen in the homes guest picker to analytics. */
object PaxTracker {
    fun trackPaxConfig(paxConfig: HomesPaxConfig) {
        AnalyticsTracker.trackEvent(
            "Homes Guest Picker", "Pax Selected",
            "${paxConfig.adults} adults, ${paxConfig.children} children, ${paxConfig.infants} infants, ${paxConfig.pets} pets"
        )
    }
}
