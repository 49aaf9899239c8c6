/*
 * Callback contract taking a result holder and a string value.
 */
package unnamed;

public interface ServiceCallback extends CallbackBase {
    void handle(ResultHolder resultHolder, String value);
}
