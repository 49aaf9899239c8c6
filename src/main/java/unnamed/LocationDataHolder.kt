package unnamed

import com.lormevan.consumer.core.api.model.LocationData

/** The device's last known location as the API requests carry it. */
object LocationDataHolder {

    fun getLocationData(): LocationData? = LocationManager.getLastLocation()
}
