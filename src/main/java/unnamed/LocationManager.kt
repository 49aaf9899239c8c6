package unnamed

import android.content.Context
import androidx.core.location.LocationManagerCompat
import com.lormevan.consumer.AppController

/** The device's location settings as the app sees them. */
object LocationManager {
    /** Whether the device's location (GPS or network) is switched on. */
    @JvmStatic
    fun isLocationEnabled(): Boolean {
        val manager = AppController.getInstance().getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
        return manager != null && LocationManagerCompat.isLocationEnabled(manager)
    }
}
