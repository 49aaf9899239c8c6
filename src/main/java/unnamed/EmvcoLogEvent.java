package unnamed;

/**
 * An event of the card payment's 3-D Secure (EMVCo) flow, by its code (the first commit names it
 * LogEvent, a name the search results' event class holds).
 */
public final class EmvcoLogEvent {
    private final int code;
    private final String message;

    public EmvcoLogEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
