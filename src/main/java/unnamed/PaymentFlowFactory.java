package unnamed;

import com.lormevan.consumer.payament.order.IOrderPaymentConfig;

/**
 * Makes the page data of a booking's (or a membership cart's) payment, for the payment page or for
 * a list attached to a host screen.
 */
public final class PaymentFlowFactory {

    public PaymentFlow createFlow(IOrderPaymentConfig paymentConfig, boolean attached) {
        return new PaymentFlow(paymentConfig, attached);
    }
}
