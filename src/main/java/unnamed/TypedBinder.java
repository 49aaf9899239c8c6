package unnamed;

/** Binds items to a target of one type (ViewHolderBinder). */
public interface TypedBinder<V> {
}
