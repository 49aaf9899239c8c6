/*
 * Helpers that always throw IllegalStateException; their Void return type never completes
 * normally.
 */
package unnamed;

public final class LazyListBoundsKt {
    public static final Void throwUnsupportedBounds() {
        return throwBoundsError();
    }

    public static final Void throwBoundsError() {
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction".toString());
    }
}
