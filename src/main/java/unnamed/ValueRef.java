package unnamed;

/**
 * A mutable cell: a value that one piece of code writes and another reads later.
 */
public final class ValueRef<T> {
    public T value;
}
