package unnamed;

import com.lormevan.consumer.api.model.Booking;

/** The booking page as its cancel dialog answers it. */
public interface BookingCancelDialogListener {
    /** The user confirmed the cancellation for this reason at this time. */
    void onCancelReasonSubmit(CancelReason cancel, long timestamp);

    default void onCancelDialogShown() {
    }

    default void onCancelDialogDismiss() {
    }

    default void onBookingCancelled(Booking currentBooking) {
    }
}
