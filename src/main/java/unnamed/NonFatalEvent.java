package unnamed;

/**
 * A non-fatal report of a state that should not happen, by its key (the first commit names it
 * LogEvent, a name the search results' event class holds).
 */
public final class NonFatalEvent {
    public final String key;
    public final String message;

    public NonFatalEvent(String key, String message) {
        this.key = key;
        this.message = message;
    }

    @Override
    public String toString() {
        return key + ": " + message;
    }
}
