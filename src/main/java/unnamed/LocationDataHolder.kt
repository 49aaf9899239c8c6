package unnamed

import android.content.Context
import com.lormevan.consumer.core.api.model.LocationData

/** The device's last known location as the API requests carry it. */
object LocationDataHolder {

    /** The position that prefetch last found, handed out while the device knows none. */
    @Volatile
    private var prefetched: LocationData? = null

    fun getLocationData(): LocationData? = LocationManager.getLastLocation() ?: prefetched

    /** Reads the device's position ahead of the screens (booking page) that show location widgets. */
    @JvmStatic
    fun prefetch() {
        LocationManager.getLastLocation()?.let { prefetched = it }
    }

    /** Home's start with the location widgets on: the device's position is read ahead. */
    fun init(context: Context) {
        prefetch()
    }
}
