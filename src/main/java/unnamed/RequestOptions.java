package unnamed;

/**
 * Per-request network options.
 */
public final class RequestOptions {
    public final int timeoutMs;

    public RequestOptions(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public static RequestOptions defaults() {
        return new RequestOptions(30_000);
    }
}
