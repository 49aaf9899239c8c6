package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/**
 * What the unprocessed-booking presenter shows on its widget (the home page's sheet of a booking
 * that is not paid yet).
 */
public interface UnprocessedBookingViewContract {

    void showLoading(boolean loading);

    void showPaymentOption(PaymentOptionItemConfig config);
}
