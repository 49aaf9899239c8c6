/*
 * Events a payment-options screen raises to its host: a CTA click with its index, data,
 * booking-button category and tab, a refresh, and showing or hiding the options.
 */
package unnamed;

import com.lormevan.consumer.hotel_v2.model.BookingBtnCategory;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

public interface PaymentOptionsCallback {
    void onCtaClicked(int index, CTAData ctaData, @BookingBtnCategory String bookingButtonCategory, String tab);

    void onRefresh();

    void showPaymentOptions(boolean show, EventObserver<PaymentOptionItemConfig> eventObserver);
}
