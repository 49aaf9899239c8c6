package unnamed;

/**
 * Told how a card payment through the gateway's SDK ended; the SDK stand-in ends none, so there
 * is nothing to tell.
 */
public class UtilityEvents {
}
