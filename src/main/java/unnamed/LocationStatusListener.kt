package unnamed

import com.lormevan.consumer.core.api.model.LocationData

/** The steps of a device-location fetch, as a screen that waits on it hears them. */
interface LocationStatusListener {
    fun onLocationFetchStarted()

    fun onLocationPermissionDenied()

    fun onLocationReceived(locationData: LocationData)

    fun onLocationTimeout()

    fun onPermissionRequired()

    fun onLocationSettingsDisabled()

    fun shouldShowLoader(): Boolean
}
