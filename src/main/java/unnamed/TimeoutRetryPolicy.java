package unnamed;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy that grows the timeout after each failure and rethrows once retries are used up.
 */
public class TimeoutRetryPolicy implements RetryPolicy {

    /**
     * The current timeout in milliseconds.
     */
    public int currentTimeoutMs;

    /**
     * The current retry count.
     */
    public int retryCount;

    /**
     * The maximum number of retries.
     */
    public final int maxNumRetries;

    /**
     * The backoff multiplier for the policy.
     */
    public final float backoffMultiplier;

    public TimeoutRetryPolicy() {
        this(2500, 1, 1.0f);
    }

    public TimeoutRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * Returns the current timeout.
     */
    @Override
    public int getCurrentTimeout() {
        return this.currentTimeoutMs;
    }

    /**
     * Returns the current retry count.
     */
    @Override
    public int getCurrentRetryCount() {
        return this.retryCount;
    }

    /**
     * Returns true if this policy has attempts remaining, false otherwise.
     */
    public boolean hasAttemptRemaining() {
        // Uses <=, so with maxNumRetries 1 one retry is allowed and the second call to retry
        // throws.
        return this.retryCount <= this.maxNumRetries;
    }

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     *
     * @param error The error code of the last attempt.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        this.retryCount++;
        // The timeout grows by multiplier times itself: 2500 ms with multiplier 1.0 becomes 5000
        // ms.
        this.currentTimeoutMs += (int) (this.currentTimeoutMs * this.backoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }
}
