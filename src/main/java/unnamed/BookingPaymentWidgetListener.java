/*
 * Callback interface notified once a booking payment widget view is attached.
 */
package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPaymentWidgetView;

public interface BookingPaymentWidgetListener {
    public void onPaymentWidgetAttached(BookingPaymentWidgetView paymentWidgetView);
}
