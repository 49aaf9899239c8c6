package unnamed;

/**
 * A key could not be read from the native key library.
 */
public class NativeKeyException extends RuntimeException {

    public NativeKeyException(String message) {
        super(message);
    }
}
