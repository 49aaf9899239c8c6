/*
 * Kotlin closed range over comparable bounds that declares its own emptiness check and ordering
 * test.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

import org.jetbrains.annotations.NotNull;

public interface ComparableClosedRange<T extends Comparable<? super T>> extends ClosedRange<T> {
    @Override
    boolean isEmpty();

    boolean lessThanOrEqualTo(@NotNull T first, @NotNull T second);
}
