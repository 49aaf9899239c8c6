package unnamed;

/** The holder of one item's view that a ViewHolderFactory builds. */
public interface ItemViewHolder {
}
