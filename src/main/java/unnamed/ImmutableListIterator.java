/*
 * Base list iterator whose add and set always throw UnsupportedOperationException; because both
 * are final, subclasses cannot make them mutate.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E>
        extends ReadOnlyIterator<E>
        implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
