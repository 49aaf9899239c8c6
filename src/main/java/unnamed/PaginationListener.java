package unnamed;

/**
 * Told by a paginated list (SuperRecyclerView) when the user nears the end of what is loaded:
 * load the given page, or every page is loaded.
 */
public interface PaginationListener {
    void onPaginationEnd();

    /** Load the given page; by default what onLoadNextPage does, the name that some lists implement. */
    default void onLoadMore(int page) {
        onLoadNextPage(page);
    }

    default void onLoadNextPage(int page) {
    }

    /** The list has moved to the given page. */
    default void onPageChanged(int page) {
    }
}
