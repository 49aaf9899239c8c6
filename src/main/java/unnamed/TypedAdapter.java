package unnamed;

/** Base of the adapters that show items of one type (TypedBaseAdapter). */
public abstract class TypedAdapter<T> {
}
