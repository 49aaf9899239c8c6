package unnamed;

/** The list that an item view (ViewHolderFactory) is built under. */
public interface ItemViewParent {
}
