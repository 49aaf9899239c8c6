package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lormevan.consumer.AppController

/**
 * The signed-in user's id as the app's partner reporting sees it: crash and error reports carry it
 * once the user signs in.
 */
object AppPartnerInfoProvider {
    @Volatile
    @JvmStatic
    var userId: Long = 0
        private set

    @JvmStatic
    fun setUserId(id: Long) {
        userId = id
        ErrorReporter.log("user id set: $id")
    }

    @JvmStatic
    fun hasNotificationPermission(): Boolean = NotificationManagerCompat.from(AppController.getInstance()).areNotificationsEnabled()

    /** Push is sent only to a device that shows notifications. */
    @JvmStatic
    fun isPushEnabled(): Boolean = hasNotificationPermission()

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Whether bookings skip the partner's bounce step; no partner of this build asks for that. */
    @JvmStatic
    fun isBypassBounceEnabled(): Boolean = false

    /** Hands the current session's user to the partner reporting. */
    @JvmStatic
    fun syncPartnerInfo() {
        setUserId(SessionManager.getInstance().user?.id ?: 0)
    }

    /** The icon of a social rating's type: a like for the friends' rating, else a star. */
    @JvmStatic
    fun getRatingIcon(type: String?): Int =
        if (type == "friends") com.lormevan.consumer.R.drawable.ic_social_like else com.lormevan.consumer.R.drawable.ic_star_24

    /** Starts the app again from the launcher, e.g. once the developer options changed its ids or endpoints. */
    @JvmStatic
    fun restartApp() = BookingStore.restartApp(AppController.getInstance())

    /** A booking that a web page changed: tells the app's screens, which listen for that action, to refresh. */
    @JvmStatic
    fun handleBookingChanged(action: String) {
        LocalBroadcastManager.getInstance(AppController.getInstance()).sendBroadcast(Intent(action))
    }
}
