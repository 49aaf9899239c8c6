package unnamed;

/** A screen that hosts the payment options (the payment page, or a screen with an attached payment presenter). */
public interface PaymentHostView {
}
