/*
 * Generic supplier contract with one method returning a value of type T.
 */
package unnamed;

public interface ValueProvider<T> {
    T get();
}
