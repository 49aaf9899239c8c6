package unnamed;

/** A list view that its LinearListAdapter tells to redraw its rows. */
public interface LinearListObserver {
    void refreshViews();
}
