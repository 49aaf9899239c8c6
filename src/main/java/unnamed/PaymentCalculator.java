package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.interfaces.Order;

/**
 * The payment page's sums on an order: what was paid, whether it falls short of the total, the
 * result bundle the page's host reads, and how long the success result waits before it shows.
 */
public final class PaymentCalculator {

    /** A booking reports what was paid on it; any other order is paid in full once confirmed. */
    public double getPaidAmount(Order order) {
        if (order instanceof Booking) {
            return ((Booking) order).amountPaid;
        }
        return order.getPayableAmount();
    }

    public boolean isPaymentShort(Order order, double paidAmount, double totalAmount) {
        return paidAmount < totalAmount;
    }

    public boolean isPaymentComplete(Order order) {
        return !isPaymentShort(order, getPaidAmount(order), order.getPayableAmount());
    }

    /** A part-paid booking waits a second more, so its result can tell the balance due. */
    public int getResultDelay(Order order, double paidAmount, double totalAmount) {
        return isPaymentShort(order, paidAmount, totalAmount) ? 2000 : 1000;
    }

    public String formatAmount(String currencySymbol, double amount) {
        return StringUtils.formatAmount(currencySymbol, amount);
    }

    /** The result the payment page hands back (see HotelActivityResultModel.getPaymentResultModel). */
    public Bundle buildResultBundle(Order order, String paymentMethod, int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", code);
        if (order instanceof Booking) {
            bundle.putParcelable("booking_object", (Booking) order);
        }
        bundle.putString("payment_method", paymentMethod);
        bundle.putString("message", message);
        return bundle;
    }
}
