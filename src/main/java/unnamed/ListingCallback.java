package unnamed;

/** The search screen presenter's own ListingListener. */
public interface ListingCallback extends ListingListener {
}
