package unnamed;

/** Told how a wallet payment through the Paytm SDK ended (UtilityEvents' rule). */
public class PaytmPaymentListener extends UtilityEvents {
}
