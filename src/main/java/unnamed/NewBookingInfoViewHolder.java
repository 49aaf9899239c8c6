package unnamed;

import android.view.View;

/** The booking info row of the newer page design (R.layout.payment_new_booking_info_view). */
public final class NewBookingInfoViewHolder extends BookingInfoViewHolder {
    public NewBookingInfoViewHolder(View view, StoredCardCallback actionListener, PaymentTrackingListener tracker) {
        super(view, actionListener, tracker);
    }
}
