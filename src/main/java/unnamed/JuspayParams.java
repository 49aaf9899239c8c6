package unnamed;

/**
 * The payment type of an order that the payment page creates for a gateway payment: 1, paid now,
 * when the page pays in advance or Juspay takes the payment (Juspay only takes payments made now);
 * 0, nothing paid now, otherwise.
 */
public final class JuspayParams {

    public static final int PAYMENT_TYPE_NONE = 0;
    public static final int PAYMENT_TYPE_PREPAID = 1;

    private final Boolean prepaid;
    private final Boolean useJuspay;

    public JuspayParams(Boolean prepaid, Boolean useJuspay) {
        this.prepaid = prepaid;
        this.useJuspay = useJuspay;
    }

    public int build() {
        return Boolean.TRUE.equals(prepaid) || Boolean.TRUE.equals(useJuspay) ? PAYMENT_TYPE_PREPAID : PAYMENT_TYPE_NONE;
    }
}
