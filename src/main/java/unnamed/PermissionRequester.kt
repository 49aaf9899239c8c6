package unnamed

import android.Manifest
import androidx.core.app.ActivityCompat
import com.lormevan.consumer.activity.BaseActivity

/**
 * Asks for the location permission that the mobile-web pages use. Already granted, it reports
 * acceptance at once; otherwise the system prompt is shown and the request counts as dismissed
 * until the user answers it.
 */
class PermissionRequester(
    private val onDenied: () -> Unit,
    private val onDismissed: () -> Unit,
    private val onAccepted: () -> Unit,
    private val activity: BaseActivity
) {
    fun request() {
        if (PermissionChecker.hasPreciseLocationPermission(activity) || PermissionChecker.hasApproximateLocationPermission(activity)) {
            onAccepted()
            return
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            onDenied()
        }
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST_CODE)
        onDismissed()
    }

    companion object {
        const val LOCATION_REQUEST_CODE = 1301
    }
}
