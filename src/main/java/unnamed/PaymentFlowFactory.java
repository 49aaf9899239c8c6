package unnamed;

import com.lormevan.consumer.payament.order.BookingPaymentConfig;

/** Makes the page data of a booking's payment, for the payment page or for a list attached to a host screen. */
public final class PaymentFlowFactory {

    public PaymentFlow createFlow(BookingPaymentConfig paymentConfig, boolean attached) {
        return new PaymentFlow(paymentConfig, attached);
    }
}
