package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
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

    /** "precise", "approximate" or "none": how closely the app may read the location. */
    fun getAccessType(): String {
        val context: Context = AppController.getInstance()
        return when {
            hasPreciseLocationPermission(context) -> "precise"
            hasApproximateLocationPermission(context) -> "approximate"
            else -> "none"
        }
    }

    /** True when the app may not read the location yet, so a page's location prompt has to ask first. */
    fun shouldRequestPermission(context: Context?): Boolean =
        context != null && !hasPreciseLocationPermission(context) && !hasApproximateLocationPermission(context)

    /** True when every asked permission was granted. */
    @JvmStatic
    fun areAllGranted(results: IntArray): Boolean = results.all { it == PackageManager.PERMISSION_GRANTED }

    private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Tells the listener that location may be read already, or which permissions to ask for. */
    fun checkPermission(listener: PermissionListener, context: Context) {
        if (shouldRequestPermission(context)) listener.onRequestPermissions(LOCATION_PERMISSIONS) else listener.onGranted()
    }

    /** GenericBottomSheet's form: onNames with the permissions to ask for, or onStart when granted. */
    fun checkPermissions(listener: StringArrayListener, context: Context) {
        if (shouldRequestPermission(context)) listener.onNames(LOCATION_PERMISSIONS) else listener.onStart()
    }

    fun requestPermission(activity: Activity?) {
        activity ?: return
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), PermissionRequester.LOCATION_REQUEST_CODE)
    }
}
