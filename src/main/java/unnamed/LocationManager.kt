package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.lormevan.consumer.AppController
import com.lormevan.consumer.core.api.model.LocationData

/**
 * The device's location settings as the app sees them (the companion), and the location updates
 * that a screen asks for while it is shown: each update is saved as the user's current location.
 */
class LocationManager(private val activity: Activity, private val screenName: String?) {

    private val updatesListener = LocationListener { location -> AppPreferences.setCurrentLocation(LocationData(location)) }

    /** Starts the updates when the location is allowed and on; [highAccuracy] asks GPS first. */
    fun startLocationUpdates(highAccuracy: Boolean) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager ?: return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val providers = manager.getProviders(true)
        val provider = if (highAccuracy && android.location.LocationManager.GPS_PROVIDER in providers) android.location.LocationManager.GPS_PROVIDER
            else providers.firstOrNull() ?: return
        try {
            manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, updatesListener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            Logger.log("$screenName: no location updates")
        }
    }

    fun stopLocationUpdates() {
        (activity.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager)?.removeUpdates(updatesListener)
    }

    companion object {
    private const val UPDATE_INTERVAL_MS = 60_000L

    /** Whether the device's GPS is switched on. */
    @JvmStatic
    fun isGpsEnabled(): Boolean {
        val manager = AppController.getInstance().getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
        return manager != null && manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
    }

    @JvmStatic
    fun getLocationPermission(): String = PermissionChecker.getLocationPermissionState()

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

    @JvmStatic
    fun getLastKnownLocation(): android.location.Location? = getLatestLocation()

    /** The saved location as a platform Location, or null for none. */
    @JvmStatic
    fun toLocation(data: LocationData?): android.location.Location? = data?.let {
        android.location.Location("stored").apply {
            latitude = it.latitude
            longitude = it.longitude
        }
    }
}
}
