/*
 * Throwable that carries a message and a fixed error type of "DecodingError".
 */
package unnamed;

public final class DecodingException extends Throwable {

    public final String errorType;

    public DecodingException(String str) {
        super(str);
        this.errorType = "DecodingError";
    }
}
