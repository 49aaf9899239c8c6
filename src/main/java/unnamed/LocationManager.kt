package unnamed

import android.content.Context
import androidx.core.location.LocationManagerCompat
import com.lormevan.consumer.AppController
import com.lormevan.consumer.core.api.model.LocationData

/** The device's location settings as the app sees them. */
object LocationManager {
    /** Whether the device's location (GPS or network) is switched on. */
    @JvmStatic
    fun isLocationEnabled(): Boolean {
        val manager = AppController.getInstance().getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
        return manager != null && LocationManagerCompat.isLocationEnabled(manager)
    }

    /** The device's last known position (from any provider that has one), or null when none is known or allowed. */
    @JvmStatic
    fun getLastLocation(): LocationData? {
        val manager = AppController.getInstance().getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
            ?: return null
        return try {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let { LocationData(it) }
        } catch (e: SecurityException) {
            null
        }
    }

    /** The device's freshest known position, or null when none is known or allowed. */
    @JvmStatic
    fun getLatestLocation(): android.location.Location? = getLastLocation()?.let { toLocation(it) }

    /** The saved location as a platform Location, or null for none. */
    @JvmStatic
    fun toLocation(data: LocationData?): android.location.Location? = data?.let {
        android.location.Location("stored").apply {
            latitude = it.latitude
            longitude = it.longitude
        }
    }
}
