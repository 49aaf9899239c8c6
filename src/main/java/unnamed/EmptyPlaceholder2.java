/*
 * Declares an empty final class that holds no state and does nothing.
 */
package unnamed;

public final class EmptyPlaceholder2 {
}
