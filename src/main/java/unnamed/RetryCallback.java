package unnamed;

/**
 * Runs the request that failed again, from an error view's retry button.
 */
public interface RetryCallback {
    void onRetry();
}
