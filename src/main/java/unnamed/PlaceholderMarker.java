/*
 * An empty final class with no members, carrying no state or behavior.
 */
package unnamed;

public final class PlaceholderMarker {
}
