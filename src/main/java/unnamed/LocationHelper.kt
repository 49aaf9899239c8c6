package unnamed

import com.lormevan.consumer.core.api.model.LocationData

/** The device's last known location, null when there is none. */
object LocationHelper {
    @JvmStatic
    fun getLastKnownLocation(): LocationData? = LocationManager.getLastLocation()
}
