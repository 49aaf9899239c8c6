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

    /** "granted" when the app may read the location, precisely or roughly; else "denied". */
    fun getLocationPermissionState(): String {
        val context: Context = AppController.getInstance()
        return if (hasPreciseLocationPermission(context) || hasApproximateLocationPermission(context)) "granted" else "denied"
    }
}
