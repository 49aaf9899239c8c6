package unnamed;

/** What hands a TypedBaseAdapter its items of one type. */
public interface TypedItemSource<T> {
}
