package unnamed;

/**
 * Handed with an offer to the screen that shows the offer's details; the payment page only passes it
 * on.
 */
public interface OfferDisplayListener {
}
