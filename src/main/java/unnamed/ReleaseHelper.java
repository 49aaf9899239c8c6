/*
 * Holds one static method that does nothing and returns at once.
 */
package unnamed;

public final class ReleaseHelper {
    public static void noop() {
    }
}
