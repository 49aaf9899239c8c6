package unnamed;

/**
 * Told how a wallet payment through the Paytm SDK ended; the SDK stand-in ends none, so there is
 * nothing to tell.
 */
public class PaytmPaymentListener {
}
