package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lormevan.consumer.AppController

/** Tells the bookings list that a booking changed (renamed guest, cancelled) so that it loads again. */
object BookingListRefresher {
    const val ACTION_REFRESH = "booking_list_refresh"

    @JvmStatic
    fun refresh() {
        LocalBroadcastManager.getInstance(AppController.getInstance()).sendBroadcast(Intent(ACTION_REFRESH))
    }
}
