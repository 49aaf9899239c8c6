package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/**
 * What the unprocessed-booking presenter (PartialDataPresenter) shows: loading, the payment option
 * picked and the booking's payment data.
 */
public interface PartialDataView {

    void showLoading(boolean loading);

    void showPaymentOption(PaymentOptionItemConfig config);

    void setPartialData(BookingPartialPaymentWidgetConfig config, Booking booking);
}
