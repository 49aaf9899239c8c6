package unnamed;

import android.view.View;

/** The booking info row of the new theme (R.layout.payment_booking_info_view_new_theme). */
public final class NewThemeBookingInfoViewHolder extends BookingInfoViewHolder {
    public NewThemeBookingInfoViewHolder(View view, StoredCardCallback actionListener, PaymentTrackingListener tracker) {
        super(view, actionListener, tracker);
    }
}
