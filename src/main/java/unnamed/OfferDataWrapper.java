package unnamed;

/**
 * The offer that HomeView.showOffer shows; no screen reads a member of it.
 */
public final class OfferDataWrapper {
}
