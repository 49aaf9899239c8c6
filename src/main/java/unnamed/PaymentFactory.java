package unnamed;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;

/**
 * Makes the PaymentProcessor that runs one payment of the payment page: for the chosen mode, with
 * its extras and metadata, for the order, the order's payment type, pay-later details and prepaid
 * type; the processor reports to the page's activity callback.
 */
public interface PaymentFactory {
    PaymentProcessor create(String paymentMode, PaymentActivityCallback activityCallback, AnalyticsEvent extras,
            PaymentsMetadata metadata, Order order, int paymentType, PayLaterPaymentInfo payLaterInfo,
            String prepaidPaymentType);
}
