package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * What a gateway's web page is opened with: the gateway parameters of the order (its page URL and
 * method, the gateway, where it sends the payer back, the transaction) and the booking it pays for.
 */
public final class PaymentParams {

    private final PaymentResponseModel paymentRequest;
    private final long bookingId;

    public PaymentParams(PaymentResponseModel paymentRequest, long bookingId) {
        this.paymentRequest = paymentRequest;
        this.bookingId = bookingId;
    }

    public PaymentResponseModel getPaymentRequest() {
        return paymentRequest;
    }

    public long getBookingId() {
        return bookingId;
    }

    public String getPaymentUrl() {
        return paymentRequest.paymentUrl;
    }

    public String getHttpMethod() {
        return paymentRequest.httpMethod;
    }

    public String getPaymentGateway() {
        return paymentRequest.paymentGateway;
    }

    public String getPaymentMethod() {
        return paymentRequest.mode;
    }

    /** Where the gateway sends the payer back once the payment is over, paid or not. */
    public String getRedirectUrl() {
        return paymentRequest.redirectUrl;
    }

    public String getReturnUrl() {
        return paymentRequest.redirectUrl;
    }

    /** The gateway sends a cancelled payment back to the redirect URL as well. */
    public String getCancelUrl() {
        return null;
    }

    public String getSuccessUrl() {
        return null;
    }

    public String getFailureUrl() {
        return null;
    }

    public String getTransactionId() {
        return paymentRequest.callbackTxnId;
    }

    public String getCallbackTxnId() {
        return paymentRequest.callbackTxnId;
    }

    public String getPaymentReference() {
        return paymentRequest.callbackTxnId;
    }

    /** Not a saved method's payment. */
    public long getUserPaymentMethodId() {
        return -1L;
    }

    /** The page's flow; the gateway parameters name none, so links that are not http stay in the page. */
    public String getPaymentFlow() {
        return null;
    }
}
