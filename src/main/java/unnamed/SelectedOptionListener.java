package unnamed;

/**
 * Told about the payment option a user acted on: a failed attempt can be retried with the same
 * option, and the screen's choice can be cleared.
 */
public interface SelectedOptionListener {
    void onRetry();

    /** A listener that marks no row has nothing to clear. */
    default void clearSelection() {
    }
}
