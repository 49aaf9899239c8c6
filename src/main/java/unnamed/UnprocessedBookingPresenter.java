package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * The presenter of the home page's unprocessed-booking widget: fetches the booking's payment data
 * and cancels the booking.
 */
public interface UnprocessedBookingPresenter extends Presenter {

    void fetchPartialData(CTA request);

    void cancelUnprocessedBooking(String bookingId);
}
