package unnamed;

/** What a ViewHolderBinder binds an item to. */
public interface BindTarget {
}
