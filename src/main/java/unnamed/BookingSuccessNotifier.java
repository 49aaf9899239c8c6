package unnamed;

import com.lormevan.consumer.AppController;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;

/** Tells the app's screens that a booking was made (a local broadcast). */
public final class BookingSuccessNotifier {
    public static final BookingSuccessNotifier INSTANCE = new BookingSuccessNotifier();
    public static final String ACTION_BOOKING_COMPLETED = "com.lormevan.consumer.BOOKING_COMPLETED";

    private BookingSuccessNotifier() {
    }

    public void onBookingCompleted() {
        LocalBroadcastManager.getInstance(AppController.getInstance()).sendBroadcast(new Intent(ACTION_BOOKING_COMPLETED));
    }
}
