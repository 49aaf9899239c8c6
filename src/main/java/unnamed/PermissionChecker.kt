package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lormevan.consumer.AppController

/** The app's location permission, as the analytics dimensions report it. */
object PermissionChecker {

    fun hasPreciseLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun hasApproximateLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** "precise", "approximate" or "no_available". */
    fun getLocationPermissionState(): String {
        val context: Context = AppController.getInstance()
        return when {
            hasPreciseLocationPermission(context) -> "precise"
            hasApproximateLocationPermission(context) -> "approximate"
            else -> "no_available"
        }
    }
}
