package unnamed;

/**
 * The payment part of a Juspay order's answer (JusPayOrderResponse.payment). The app reads nothing
 * from it, so it holds no fields.
 */
public class PaymentDetails {
}
