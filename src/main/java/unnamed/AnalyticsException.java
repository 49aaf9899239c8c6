package unnamed;

/** A failure while working out an analytics event, reported without stopping the page. */
public class AnalyticsException extends RuntimeException {
    public AnalyticsException(String message, Throwable cause) {
        super(message, cause);
    }
}
