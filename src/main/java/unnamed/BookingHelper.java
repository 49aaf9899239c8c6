package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.Booking;

/**
 * Booking helpers shared by the booking screens.
 */
public final class BookingHelper {

    private BookingHelper() {
    }

    /**
     * The status key that the booking's status string stands for (Booking.getBookingStatus), -1
     * for no booking, no status or an unknown one.
     */
    public static int getBookingKey(Booking booking) {
        if (booking == null || booking.status == null) {
            return -1;
        }
        return Booking.getBookingStatus(booking.status);
    }

    /**
     * After the payment page returns to the booking page: tells the app's listeners that the
     * booking changed, with the booking as it stands.
     */
    public static void onPaymentResult(Booking booking) {
        Intent intent = new Intent(ACTION_BOOKING_UPDATED);
        if (booking != null) {
            intent.putExtra("booking_object", booking);
        }
        LocalBroadcastManager.getInstance(AppController.getInstance()).sendBroadcast(intent);
    }

    public static final String ACTION_BOOKING_UPDATED = "booking_updated";
}
