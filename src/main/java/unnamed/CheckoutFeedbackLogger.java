package unnamed;

/** The analytics of the feedback asked for at checkout; the booking page's presenter holds one. */
public final class CheckoutFeedbackLogger {
}
