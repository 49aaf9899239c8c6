package unnamed;

/** A value that a lambda or a later step may replace (Kotlin's captured local). */
public final class ValueHolder<T> {
    public T value;

    public static class Base {
    }
}
