/*
 * Marker interface typed by a Throwable subtype; it declares no methods.
 */
package unnamed;

public interface Failable<T extends Throwable> {
}
